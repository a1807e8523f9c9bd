/*
 * Colors a single divider view with a component's color and sizes its height from the component's
 * width-to-height ratio. It also parses the component's raw JSON "element" array into articles.
 * The height is the view's measured width divided by that ratio. It is applied at once when the
 * view is already measured, or else on the first pre-draw pass.
 */
package com.ixnevex.newsmodule.adaptor.component;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixnevex.assembly.util.Utility;
import com.ixnevex.newsmodule.R;
import com.cydelio.model.component.ComponentItem;
import com.cydelio.model.news.ArticleItem;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SliceLineHolder extends BaseViewHolder {

    View sliceLine;

    public SliceLineHolder(View rootView)
    {
        super(rootView);
        sliceLine=Utility.findViewById(rootView,R.id.sliceLine);
    }

    public void setViewHolderData(final ComponentItem componentItem)
    {
        List<ArticleItem> bannerData = new ArrayList<>();
        JSONArray elments = null;
        try {
            JSONObject objectJson = new JSONObject(componentItem.getOrginData());

            Log.i("msg通栏横幅的东西都有 ++++++++++++    " + objectJson.toString());

            elments = objectJson.optJSONArray("element");
            for (int i = 0; elments != null && i < elments.length(); i++) {
                JSONObject jo = elments.optJSONObject(i);
                // Entries that are JSON null are skipped, so the list holds one article per
                // non-null entry, in array order.
                if (elments.isNull(i)) {
                    continue;
                }
                ArticleItem article = ArticleItem.parse(jo.toString());
                bannerData.add(article);
                article.orginData = "" + jo.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // For example, a 750x30 component gives a ratio of 25, so a 1080px-wide line becomes 43px
        // tall. A zero height makes the ratio infinite or NaN, and the int cast then yields a
        // height of 0.
        final  float percent=componentItem.getWidth()/(componentItem.getHeight()*1.0f);
        // Color.parseColor throws IllegalArgumentException for a malformed color string, and
        // nothing here catches it.
        sliceLine.setBackgroundColor(Color.parseColor(componentItem.getColor()));

        // A view that has already been laid out can be resized right away; a fresh view still
        // reports width 0, so the resize waits for measurement.
        if(sliceLine.getMeasuredWidth()>0)
        {
            sliceLine.getLayoutParams().height = (int) (sliceLine.getMeasuredWidth() / percent);
            sliceLine.requestLayout();
        }else
        {
            sliceLine.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself first, so it runs once per bind.
                            // Returning true lets the current frame draw.
                            sliceLine.getViewTreeObserver().removeOnPreDrawListener(this);
                            sliceLine.getLayoutParams().height = (int) (sliceLine.getMeasuredWidth() / percent);
                            sliceLine.requestLayout();
                            return true;
                        }
                    });
        }
    }
}
