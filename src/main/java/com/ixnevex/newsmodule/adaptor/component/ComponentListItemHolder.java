/*
 * Shows at most one of several component panels in a row, chosen by the item's widget value. Each
 * bind hides every direct child of the root view, then makes one panel visible and passes the item
 * to that panel's holder. The 通栏横幅 panel holder is built with the row. The other panels start as
 * ViewStubs and are inflated, with their holder created, the first time their widget type is
 * bound. After that the field points at the inflated view, so later binds reuse it.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.ixnevex.newsmodule.adaptor.jinghua.JingHuaItemViewHolder;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.component.ComponentType;
import com.cydelio.model.news.JingHuaItem;

/**
 * 单个组件对应的holder
 * 
 * 
 */
public class ComponentListItemHolder extends BaseViewHolder {
	
	// ============================ 视图 ============================
	View componentTonglanhengfuStyle2 = Utility.findViewById(rootView, R.id.componentTonglanhengfuStyle2);
	/**
	 * Created together with the row; the other panel holders stay null until their panel is first
	 * needed.
	 */
	TongLanHengFuHolder tongLanHengFuHolder  = new TongLanHengFuHolder(componentTonglanhengfuStyle2);
	
	// 宫格
	View comeponentgonggge = Utility.findViewById(rootView, R.id.comeponentgonggge);
	GonggeHolder gonggeHolder;
 	// 均分有标题
	View comeponentequalbanner = Utility.findViewById(rootView, R.id.comeponentequalbanner);
 	EqualbannerHodler equalbannerHodler;
 	// 有标题的九宫格
	View comeponentgroupingpalace = Utility.findViewById(rootView, R.id.comeponentgroupingpalace);
	Groupingpalacehodler groupingpalacehodler;
 	// 文本标题
	View aloneComponent = Utility.findViewById(rootView, R.id.aloneComponent);
	AloneTitileHolder aloneTitileHolder;
 	// 栏目精华
	View catalogEssence = Utility.findViewById(rootView, R.id.catalogEssence);
	CatalogEssenceHolder catalogEssenceHolder;
 	// 分割线
	View sliceLine = Utility.findViewById(rootView, R.id.sliceLine);
	SliceLineHolder sliceLineHolder;
 	
 	// 升级格子布局
 	View gridStyleEssence = Utility.findViewById(rootView, R.id.gridStyleEssence);
 	JingHuaItemViewHolder jingHuaItemViewHolder;

	public ComponentListItemHolder(View itemView) {
		 super(itemView);
	}
	
	
	/**
	 * Hiding first matters because a recycled row may still show the panel of its previous
	 * component.
	 */
	public void setViewHolderData(View view,ComponentItem item){
		// 先隐藏再显示
		hideAll();

		decideChildShow(item);
	}
	
	// 隐藏面板
	void hideAll() {
		ViewGroup viewGroup = (ViewGroup) rootView;
		// Only direct children are hidden. An inflated ViewStub puts its view in its own place in
		// the same parent, so inflated panels are covered too.
		for (int i = 0; viewGroup != null && i < viewGroup.getChildCount(); i++) {
			View chileV = viewGroup.getChildAt(i);
			if (chileV != null)
				chileV.setVisibility(View.GONE);
		}

	}
	
	// 显示出其中的一个子面板
	void decideChildShow(ComponentItem item) {
		// A widget value matching no case leaves every panel hidden.
		switch (item.getWidget()) {
		case ComponentType.TongLanHengFu:
			componentTonglanhengfuStyle2.setVisibility(View.VISIBLE);
			tongLanHengFuHolder.setViewHolderData(item);
			break;
		case ComponentType.gongge:
			// ViewStub.inflate works once per stub; reassigning the field to the inflated view
			// makes later binds skip this block and reuse gonggeHolder. The same pattern repeats
			// in the cases below.
			if(comeponentgonggge instanceof ViewStub) {
				comeponentgonggge = ((ViewStub)comeponentgonggge).inflate();	
				gonggeHolder = new GonggeHolder(comeponentgonggge);
			}
			comeponentgonggge.setVisibility(View.VISIBLE);
			gonggeHolder.setViewHolderData(item);
			break;
		case ComponentType.Equalbanner:{
			Log.i("msg", "sdahjkashdksjahdjksahd"+item.getWidget());
			if (comeponentequalbanner instanceof ViewStub) {
				comeponentequalbanner = ((ViewStub) comeponentequalbanner)
						.inflate();
				equalbannerHodler = new EqualbannerHodler(comeponentequalbanner);
			}
			comeponentequalbanner.setVisibility(View.VISIBLE);
			equalbannerHodler.setViewHolderData(item);
			break;}
		case ComponentType.Groupingpalace:
			if (comeponentgroupingpalace instanceof ViewStub) {
				comeponentgroupingpalace = ((ViewStub) comeponentgroupingpalace)
						.inflate();	
				groupingpalacehodler = new Groupingpalacehodler(comeponentgroupingpalace);
			}
			comeponentgroupingpalace.setVisibility(View.VISIBLE);
			groupingpalacehodler.setViewHolderData(item);
			break;
		case ComponentType.AloneTitle:
			if (aloneComponent instanceof ViewStub) {
				aloneComponent = ((ViewStub) aloneComponent).inflate();		
				aloneTitileHolder = new AloneTitileHolder(aloneComponent);
			}
			aloneComponent.setVisibility(View.VISIBLE);
			aloneTitileHolder.setViewHolderData(item);
			break;
		case ComponentType.SliceLine:
			if (sliceLine instanceof ViewStub) {
				sliceLine = ((ViewStub) sliceLine).inflate();	
				sliceLineHolder = new SliceLineHolder(sliceLine);
			}
			sliceLine.setVisibility(View.VISIBLE);
			sliceLineHolder.setViewHolderData(item);
			break;
		case ComponentType.CatalogEssenceListStyle:
			if (catalogEssence instanceof ViewStub) {
				catalogEssence = ((ViewStub) catalogEssence).inflate();
				catalogEssenceHolder = new CatalogEssenceHolder(catalogEssence);
			}
			catalogEssence.setVisibility(View.VISIBLE);
			catalogEssenceHolder.setViewHolderData(item);
			break;
			
		// Unlike the other cases, this one does not pass item to its holder; it binds a newly
		// created JingHuaItem with the root view's context.
		case ComponentType.CatalogEssenceGridStyle:{ // 精华栏目升级点击九宫格
			if (gridStyleEssence instanceof ViewStub) {
				gridStyleEssence = ((ViewStub) gridStyleEssence).inflate();	
				jingHuaItemViewHolder = new JingHuaItemViewHolder(gridStyleEssence);
			}
			gridStyleEssence.setVisibility(View.VISIBLE);
			JingHuaItem data = new JingHuaItem();
			jingHuaItemViewHolder.setItemJingHuaData(data,rootView.getContext());
			break;
		}
		}
	}

}
