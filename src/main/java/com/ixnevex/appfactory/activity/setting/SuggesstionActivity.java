/*
 * Lets the user send feedback under a category picked from a server-provided list. onCreate runs
 * intview, which binds views and wires submit to SuggessDataInvoker. It then runs requestdata,
 * whose callback appends parsed categories to the shared suggesstions list, and then setspinner,
 * which builds the adapter over that same list. The categories reach the spinner only through that
 * shared reference and the notifyDataSetChanged call in the request callback. Submitting disables
 * the button until submitBack answers: success closes the screen, and a refusal shows the server's
 * message.
 */
package com.ixnevex.appfactory.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnevex.appfactory.R;
import com.ixnevex.appfactory.utils.SuggessDataInvoker;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.Utility;
import com.ixnevex.assembly.views.ImageButtonX;
import com.ixnevex.reslib.enums.AppFactoryGlobalConfig;
import com.ixnevex.reslib.util.DataInvokeUtil;
import com.cydelio.model.activity.BaseBackActivity;
import com.cydelio.model.adaptor.BaseAdaptor;
import com.cydelio.model.interfaces.DataInvokeCallBack;
import com.cydelio.model.news.BaseMessageReciver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//意见反馈
public class SuggesstionActivity extends BaseBackActivity {
    ImageButtonX mTitlebar_More;
    TextView mTitlebar_name;
    EditText suggesstion_edt;
    Spinner sugges_spinner;
    ImageButton submitbtn;
    MySpinnerAdapter spinnerAdapter;
    SuggessDataInvoker suggessDataInvoker;

    /**
     * Shared by reference with MySpinnerAdapter, so categories added here appear in the spinner
     * once the adapter is notified.
     */
    List<Suggesstion> suggesstions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intview();
        requestdata();
        setspinner();
    }

    public void intview() {
        submitbtn = (ImageButton) Utility.findViewById(mRootView, R.id.submitbtn);
        suggesstion_edt = (EditText) Utility.findViewById(mRootView, R.id.suggesstion_edt);
        sugges_spinner = (Spinner) Utility.findViewById(mRootView, R.id.sugges_spinner);
        mTitlebar_More = (ImageButtonX) Utility.findViewById(mRootView, R.id.mTitlebar_More);
        mTitlebar_name = (TextView) Utility.findViewById(mRootView, R.id.mTitlebar_name);
        mTitlebar_More.setVisibility(View.GONE);
        mTitlebar_name.setText("意见反馈");
        submitbtn.setBackgroundColor(AppFactoryGlobalConfig.getDefaultImagLoadBackground());
        // The text goes out with the chosen category (0 while no category has loaded).
        suggessDataInvoker = new SuggessDataInvoker(submitBack);
        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Suggesstion category = (Suggesstion) sugges_spinner.getSelectedItem();
                // The button stays unclickable until submitBack's success or fault runs, so
                // repeated taps can't send the same feedback again while a request is pending.
                submitbtn.setClickable(false);
                suggessDataInvoker.addfeedback(category != null ? category.getId() : 0,
                        suggesstion_edt.getText().toString(), SuggesstionActivity.this);
            }
        });
    }

    /**
     * Sent feedback closes the screen; a refusal shows the server's description.
     */
    DataInvokeCallBack<BaseMessageReciver> submitBack = new DataInvokeCallBack<BaseMessageReciver>() {
        @Override
        public void success(BaseMessageReciver result) {
            // Both outcomes re-enable the button first, so a failed send can be retried.
            submitbtn.setClickable(true);
            if (result.state) {
                Utility.showToast(SuggesstionActivity.this, "提交成功");
                finish();
            } else {
                // Uses error.description when present. With no error object or no description, the
                // generic failure text is shown.
                JSONObject error = result.orginData.optJSONObject("error");
                Utility.showToast(SuggesstionActivity.this, error != null ? error.optString("description", "提交失败") : "提交失败");
            }
        }

        @Override
        public void fault(Object obj) {
            submitbtn.setClickable(true);
            Utility.showToast(SuggesstionActivity.this, "提交失败");
        }
    };

    public void setspinner() {

        spinnerAdapter = new MySpinnerAdapter(this, suggesstions);
        sugges_spinner.setAdapter(spinnerAdapter);
        sugges_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection shows a toast naming the chosen category. It does not change
                // what is sent, since submit reads the spinner's current item.
                String itemName = ((Suggesstion) parent.getItemAtPosition(position)).getName();
                Toast.makeText(SuggesstionActivity.this, "你点击的是:" + itemName, 2000).show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @Override
    public void changedTheme(int main_bgcolor, int statusbar_bgcolor) throws Exception {
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_suggesstion;
    }

    //请求列表数据
    public void requestdata() {
        DataInvokeUtil.feedback(new LoadNetworkBack<BaseMessageReciver>() {
            @Override
            public void Suceess(BaseMessageReciver result) {
                if (result.state) {
                    // Null entries are skipped, and the rest are parsed in order and appended,
                    // never replacing earlier rows. The spinner learns of them only through the
                    // notify call below. A false state or a missing data array leaves the list
                    // empty, so submit sends category 0.
                    JSONArray mata = result.orginData.optJSONArray("data");
                    if (mata != null) {
                        for (int i = 0; mata != null && i < mata.length(); i++) {
                            JSONObject json = mata.optJSONObject(i);
                            if (mata.isNull(i)) continue;
                            suggesstions.add(new Suggesstion().parse(json.toString()));
                        }
                        spinnerAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void Failure(Object obj) {
            }

            @Override
            public void otherData(String result) {

            }
        }, new BaseMessageReciver());
    }

    /**
     * Spinner adapter over the category list. The count is 0 when the list is null, and each row
     * is a plain TextView holding the category name.
     */
    class MySpinnerAdapter extends BaseAdaptor<Suggesstion> implements SpinnerAdapter {
        protected List<Suggesstion> mContentListData;

        public MySpinnerAdapter(Context context, List<Suggesstion> suggesstions) {
            super(context);
            mContentListData = suggesstions;
        }

        /**
         * Accepts a resource id but ignores it and changes nothing.
         */
        public void setDropDownViewResource(int simple_spinner_dropdown_item) {

        }

        /**
         * Leaves the list null, so getCount reports 0.
         */
        public MySpinnerAdapter() {

        }

        @Override
        public int getCount() {

            return mContentListData != null ? mContentListData.size() : 0;
        }

        @Override
        public Suggesstion getItem(int position) {
            // Null for a null or empty list; a non-empty list is indexed directly.
            return (mContentListData != null && mContentListData.size() > 0) ? mContentListData.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new TextView is built on every call and convertView is not reused. The text is the
            // category's name.
            TextView text = new TextView(mContext);
            String orgainTitle = mContentListData.get(position).getName();
            text.setText(orgainTitle);
            return text;
        }
    }

    //主要数据元素
    class Suggesstion implements Parcelable {
        /**
         * id and name come from the server JSON; orginData keeps the raw JSON text the item was
         * parsed from.
         */
        int id;
        String orginData;
        String name;

        public String getOrginData() {
            return orginData;
        }

        public void setOrginData(String orginData) {
            this.orginData = orginData;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as id, orginData, name. createFromParcel reads in the same order, and the
            // two must stay in step.
            dest.writeInt(this.id);
            dest.writeString(this.orginData);
            dest.writeString(this.name);
        }

        public final Parcelable.Creator<Suggesstion> CREATOR = new Creator<Suggesstion>() {

            @Override
            public Suggesstion[] newArray(int size) {
                return new Suggesstion[size];
            }

            @Override
            public Suggesstion createFromParcel(Parcel source) {
                Suggesstion mata = new Suggesstion();
                mata.setId(source.readInt());
                mata.setOrginData(source.readString());
                mata.setName(source.readString());
                return mata;
            }
        };

        @Override
        public Object clone() {
            // If super.clone throws, the exception is logged and this same object is returned
            // instead of a copy.
            Object object = this;
            try {
                object = super.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return object;
        }

        /**
         * Stores the raw text, then reads id with optInt (0 if absent) and name with optString
         * (empty if absent). For {"id":3,"name":"UI"} this gives id 3 and name UI. Text that isn't
         * valid JSON leaves id and name unchanged. Returns this so requestdata can add the result
         * directly.
         */
        public Suggesstion parse(String data) {
            this.orginData = data;
            Log.i("msg", "组件的data === " + data.toString());
            try {
                JSONObject json= new JSONObject(data);
                setId(json.optInt("id"));
                setName(json.optString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
