/*
 * Lists search results, showing each article's title with the search keyword marked in red, its
 * publish date and, when one exists, a label for its news type. The caller has to set
 * searchKeyWords before the list binds any rows.
 */
package com.ixnevex.appfactory.adaptor;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.model.SearchNewsItem;
import com.ixnevex.assembly.util.Utility;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.InterfaceLayout;
import com.cydelio.model.news.NewsType;

import java.util.List;
import java.util.regex.Pattern;

public class SearchListItemAdaptor extends BaseAdaptor<SearchNewsItem> implements InterfaceLayout {

    /**
     * Created once for each inflated view and kept as its tag, so recycled rows skip the view
     * lookups.
     */
    class Holder {
        TextView title;
        TextView newstype;
        TextView publishDate;

        Holder(View root) {
            title = (TextView) Utility.findViewById(root, R.id.title);
            newstype = (TextView) Utility.findViewById(root, R.id.newstype);
            publishDate = (TextView) Utility.findViewById(root, R.id.publishDate);

        }
    }

    /**
     * Must be non-null before rows bind, because Pattern.quote and TextUtils.htmlEncode throw
     * NullPointerException on null.
     */
    public String searchKeyWords;

    public SearchListItemAdaptor() {
    }

    public SearchListItemAdaptor(Context context, List<SearchNewsItem> list) {
        super(context, list);
    }


    public SearchListItemAdaptor(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(getLayoutResID(), null);
            Holder holder = new Holder(convertView);
            convertView.setTag(holder);
        }
        Holder holder = (Holder) convertView.getTag();
        String title = getItem(position).articleItem.getTitle();
        // The keyword is HTML-escaped as well, so a character such as < inside it shows as text.
        String html = "<font color=\"#FF0000\" font-size=\"16px\">"+TextUtils.htmlEncode(searchKeyWords)+"</font>";
        // 关键词按字面文本高亮
        String[] parts = title.split(Pattern.quote(searchKeyWords), -1);
        for (int i = 0; i < parts.length; i++) {
            // Each part is escaped so markup in the title shows as text and only the inserted font
            // tags are read as HTML.
            parts[i] = TextUtils.htmlEncode(parts[i]);
        }
        title = TextUtils.join(html, parts);
        holder.title.setText(Html.fromHtml(title));
        String date=getItem(position).articleItem.getPublishdate();
        holder.publishDate.setText(date);
        String tyleLable = NewsType.NewsTypeLable.get(getItem(position).articleItem.getType());
        // A null or empty label hides the view; the else branch makes it visible again, because a
        // recycled row may have hidden it.
        if (TextUtils.isEmpty(tyleLable)) {
            holder.newstype.setVisibility(View.GONE);
        } else {
            holder.newstype.setVisibility(View.VISIBLE);
            holder.newstype.setText(tyleLable);
        }
        return convertView;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.adaptor_search_item;
    }

}
