/*
 * Holds one page component's settings, filled from a JSON object string by parse() or rebuilt from
 * a Parcel. parse() reads each field with optInt or optString, so missing keys give 0 or an empty
 * string, and it keeps the raw text in orginData. Colors pass through setColor, which stores them
 * with a leading '#'. writeToParcel and CREATOR must list the fields in the same order, since a
 * Parcel carries no field names.
 */
package com.cydelio.model.component;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentItem implements Cloneable, Parcelable{

	public static final Parcelable.Creator<ComponentItem> CREATOR = new Parcelable.Creator<ComponentItem>() {

		@Override
		public ComponentItem[] newArray(int size) {
			return new ComponentItem[size];
		}

		@Override
		public ComponentItem createFromParcel(Parcel source) {
			ComponentItem mComponentItem = new ComponentItem();
			mComponentItem.setWidget( source.readInt());
			// Assigned directly rather than through setOrginData, so the widget value read just
			// above is not re-parsed from the text.
			mComponentItem.orginData = source.readString();
			mComponentItem.setElement( source.readString());
			mComponentItem.setIcon( source.readString());
			mComponentItem.setHeight( source.readInt());
			mComponentItem.setRow( source.readInt());
			mComponentItem.setText_align( source.readInt());
			mComponentItem.setLogo(source.readString());
			mComponentItem.setTitle( source.readString());
			// Goes through setColor, so a null string read back becomes "#00000000".
			mComponentItem.setColor( source.readString());
			mComponentItem.setTitle_type( source.readInt());
			mComponentItem.setWidth( source.readInt());
			mComponentItem.setCol( source.readInt());
			mComponentItem.setCategory( source.readInt());
			mComponentItem.setShow_more( source.readInt());
			mComponentItem.setPage( source.readInt());
			mComponentItem.setId( source.readInt());
			mComponentItem.setName( source.readString());
			mComponentItem.setStyle( source.readInt());
			mComponentItem.setSname( source.readString());
			mComponentItem.setNavigate_id( source.readInt());
			mComponentItem.setNid( source.readInt());
			mComponentItem.setUrl( source.readString());
			mComponentItem.setType( source.readInt());
			mComponentItem.setTag( source.readInt());
			mComponentItem.setHave_big( source.readInt());
			mComponentItem.setDisplay( source.readInt());
			mComponentItem.setBig_title( source.readInt());
			mComponentItem.setElement_count( source.readInt());
			return mComponentItem;
		}
	};
	
	/**
	 * setColor and getColor add a leading '#' when it is absent, e.g. "ff3300" becomes "#ff3300".
	 */
	public String color;
	/**
	 * Raw JSON text this item was built from.
	 */
	public String orginData;
	public String title, icon , logo ,element;
	public int  title_type, width, height, col,row,category,show_more,style , widget , text_align;
	public int page,id;
	public String name;
	public String sname;
	public int nid;
	public int navigate_id;
	public String url;
	public int type;
	public int tag;
	public int have_big;
	public int display;
	public int big_title;
	public int element_count;
	
	public int getElement_count() {
		return element_count;
	}
	public void setElement_count(int element_count) {
		this.element_count = element_count;
	}
	public int getBig_title() {
		return big_title;
	}
	public void setBig_title(int big_title) {
		this.big_title = big_title;
	}
	public int getDisplay() {
		return display;
	}
	public void setDisplay(int display) {
		this.display = display;
	}
	public int getHave_big() {
		return have_big;
	}
	public void setHave_big(int have_big) {
		this.have_big = have_big;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getTag() {
		return tag;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public int getNid() {
		return nid;
	}
	public void setNid(int nid) {
		this.nid = nid;
	}
	public int getNavigate_id() {
		return navigate_id;
	}
	public void setNavigate_id(int navigate_id) {
		this.navigate_id = navigate_id;
	}
	public String getSname() {
		return sname;
	}
	public void setSname(String sname) {
		this.sname = sname;
	}
	public int getStyle() {
		return style;
	}
	public void setStyle(int style) {
		this.style = style;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		this.logo = logo;
	}
	public String getElement() {
		return element;
	}
	public void setElement(String element) {
		this.element = element;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getCategory() {
		return category;
	}
	public void setCategory(int category) {
		this.category = category;
	}
	public int getShow_more() {
		return show_more;
	}
	public void setShow_more(int show_more) {
		this.show_more = show_more;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public int getTitle_type() {
		return title_type;
	}
	public void setTitle_type(int title_type) {
		this.title_type = title_type;
	}
	public int getRow() {
		return row;
	}
	public void setRow(int row) {
		this.row = row;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public String getColor(){
		// A color that was never set (for example after parse met malformed JSON) reads as
		// "#00000000", as setColor gives for null.
		if(color == null)
			setColor(null);
		// Covers a value assigned straight to the public field without '#', e.g. "ffffff" is
		// returned and stored as "#ffffff".
		if(!color.contains("#"))
		   color = "#".concat(color);
		return color;
	}
	public void setColor(String color) {
		// Null or empty input becomes "00000000" and then "#00000000"; any text already containing
		// '#' is kept unchanged.
		this.color = TextUtils.isEmpty(color) ? "00000000" : color;
		if(!this.color.contains("#"))
			   this.color = "#".concat(this.color);
	}
	public int getText_align() {
		return text_align;
	}
	public void setText_align(int text_align) {
		this.text_align = text_align;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public int getCol() {
		return col;
	}
	public void setCol(int col) {
		this.col = col;
	}
	public String getOrginData() {
		return orginData;
	}
	public void setOrginData(String orginData) {
		try {
			// Only widget is read here: a missing key sets it to 0, and malformed JSON leaves it
			// unchanged while the text is still stored.
			setWidget( new JSONObject(orginData).optInt("widget"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		this.orginData = orginData;
	}
	public int getWidget() {
		return widget;
	}
	public void setWidget(int widget) {
		this.widget = widget;
	}

	/**
	 * Returns 0 because the parcel holds only ints and strings, with no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match CREATOR.createFromParcel
		dest.writeInt(widget);
		// Concatenation turns a null orginData into the text "null", so the reader always gets a
		// string.
		dest.writeString( "" + orginData);
		dest.writeString(element);
		dest.writeString(icon);
		dest.writeInt(height);
		dest.writeInt(row);
		dest.writeInt(text_align);
		dest.writeString(logo);
		dest.writeString(title);
		dest.writeString(color);
		dest.writeInt(title_type);
		dest.writeInt(width);
		dest.writeInt(col);
		dest.writeInt(category);
		dest.writeInt(show_more);
		dest.writeInt(page);
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeInt(style);
		dest.writeString(sname);
		dest.writeInt(navigate_id);
		dest.writeInt(nid);
		dest.writeString(url);
		dest.writeInt(type);
		dest.writeInt(tag);
		dest.writeInt(have_big);
		dest.writeInt(display);
		dest.writeInt(big_title);
		dest.writeInt(element_count);
	}

	/**
	 * 复制自己，失败时返回自身
	 */
	@Override
	public Object clone() {
		// super.clone() copies the fields one by one, and since they are ints and immutable
		// Strings, the copy shares no changeable state with this item.
		Object stud = this;
		try{
			stud = super.clone();
		}catch(Exception e) {
			e.printStackTrace();
		}
		return stud;
	}
	
	/**
	 * 解析orginData
	 * 
	 * @param orginData
	 * @return ComponentItem
	 * */
	public ComponentItem parse(String orginData) {
		// Stored first, so orginData holds the input even if parsing below fails.
		this.orginData = orginData;
		// A null argument throws NullPointerException here, after orginData has already been set
		// to null.
		Log.i("msg", "组件的data === " + orginData.toString());

		JSONObject data;
		try {
			// On malformed JSON the exception is caught and printed, fields set by earlier calls
			// stay as they were, and this item is returned anyway.
			data = new JSONObject(orginData);
			setWidget( data.optInt("widget"));
			setIcon( data.optString("icon"));
			setHeight( data.optInt("height"));
			setWidth( data.optInt("width"));
			setText_align( data.optInt("text_align"));
			setRow( data.optInt("row"));
			setTitle( data.optString("title"));
			// A missing color gives an empty string, which setColor turns into "#00000000".
			setColor( data.optString("color"));
			setTitle_type( data.optInt("title_type"));
			setCol( data.optInt("col"));
			setCategory( data.optInt("category"));
			setShow_more( data.optInt("show_more"));
			setPage( data.optInt("page"));
			setId( data.optInt("id"));
			setElement( data.optString("element"));
			setLogo( data.optString("logo"));
			setName( data.optString("name"));
			setStyle( data.optInt("style"));
			setSname( data.optString("sname"));
			setNavigate_id( data.optInt("navigate_id"));
			setNid( data.optInt("nid"));
			setUrl( data.optString("url"));
			setType( data.optInt("type"));
			setTag( data.optInt("tag"));
			setHave_big( data.optInt("have_big"));
			setDisplay( data.optInt("display"));
			setBig_title( data.optInt("big_title"));
			setElement_count( data.optInt("element_count"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns itself so the call can be chained, e.g. new ComponentItem().parse(json).
		return this;
	}
}
