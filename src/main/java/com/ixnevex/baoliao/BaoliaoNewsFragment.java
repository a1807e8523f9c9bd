/*
 * A fragment that shows one catalog's list of posts in a pull-to-refresh list. newInstance packs
 * the catalog into the arguments. onCreateView builds the list and adapter and requests the first
 * page, and every pull-to-refresh requests it again through getData. HttpHelper fills a
 * DisCloseList and hands it to a RegisterLoadNetworkBack, which updates the adapter and ends the
 * refresh. Tapping a row opens an image or video detail screen chosen by the item's type.
 */
package com.ixnevex.baoliao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.views.XRefreashListView;
import com.ixnevex.baoliao.adapter.DiscloseListAdapter;
import com.ixnevex.baoliao.model.DisCloseCatalog;
import com.ixnevex.baoliao.model.DisCloseList;
import com.ixnevex.baoliao.model.DisCloseListItem;
import com.cydelio.model.interfaces.CallBackData;

public class BaoliaoNewsFragment extends Fragment implements XRefreashListView.IXListViewListener,AdapterView.OnItemClickListener{
    private static final String ARG_POSITION = "position";

    private  View mView;
    XRefreashListView mXRefreashListView;
    DiscloseListAdapter mAdapter;

    private static final String ARG_CATALOG = "position";
    /**
     * Page number and page size sent as string parameters with every request made by getData.
     */
    private int pageSize =10 ;
    private int mCurPage = 1;


  /**
   * The catalog is stored under ARG_POSITION, and onCreateView and onRefresh read it back from
   * that key.
   */
  public static BaoliaoNewsFragment newInstance(int position,DisCloseCatalog catalog) {
    BaoliaoNewsFragment f = new BaoliaoNewsFragment();
    Bundle b = new Bundle();
    b.putInt(ARG_POSITION, position);
      b.putSerializable(ARG_POSITION,catalog);
    f.setArguments(b);
    return f;
  }

  /**
   * Handed to the adapter; it ignores every call it receives.
   */
  CallBackData mCallBack = new CallBackData() {

    @Override
    public void setCallData(Object obj, int frag_id, int type) {

    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

      mView = inflater.inflate(R.layout.baoliao_list_layout,null);
      mXRefreashListView = (XRefreashListView) mView.findViewById(R.id.baoliao_main_xlistview);
      mAdapter = new DiscloseListAdapter(mCallBack);
      mXRefreashListView.setXListViewListener(this);
      // Only pull-to-refresh is turned on; onLoadMore is empty.
      mXRefreashListView.setPullLoadEnable(false);
      mXRefreashListView.setPullRefreshEnable(true);
      mXRefreashListView.setOnItemClickListener(this);
      mXRefreashListView.setAdapter(mAdapter);
      Log.e("","getArguments==========="+getArguments());
      // Needs the fragment to have been created through newInstance, so that the arguments hold a
      // catalog.
      DisCloseCatalog catalog = (DisCloseCatalog) getArguments().getSerializable(ARG_POSITION);
      getData(catalog);
    return mView;
  }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e("","getArguments==========="+getArguments()+"====hidden==="+hidden);
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        Log.e("","getArguments==========="+getArguments()+"===onResume===");
        super.onResume();
    }

    @Override
  public void onRefresh() {
      getData((DisCloseCatalog) getArguments().getSerializable(ARG_POSITION));
  }

  @Override
  public void onLoadMore() {

  }
    /**
     * Shows the page (in place of the rows shown before) only when the response state is true and
     * the list is non-empty. Every answer ends a pull-to-refresh.
     */
    class RegisterLoadNetworkBack implements LoadNetworkBack<DisCloseList> {

        @Override
        public void Suceess(DisCloseList result) {
            Log.e("","getArguments======Suceess====="+result.isState());

            if (result.isState() && result.mLists.size() > 0) {
                mAdapter.addItemTop(result.mLists);
                mAdapter.notifyDataSetChanged();
            }
            mXRefreashListView.stopRefresh();

        }

        @Override
        public void Failure(Object result) {
            mXRefreashListView.stopRefresh();
        }

        @Override
        public void otherData(String result) {
            mXRefreashListView.stopRefresh();
        }

    }
    /**
     * Sends the catalog's sign together with the current page and size. The response is parsed
     * into a fresh DisCloseList and reported to a new RegisterLoadNetworkBack.
     */
    public void getData(DisCloseCatalog catalog) {

        HttpHelper helper = new HttpHelper();
        RequestParams param = new RequestParams();
        param.put("sign", catalog.getSign());
        param.put("page",mCurPage+"");
        param.put("size",pageSize+"");

        helper.getNetData(new RegisterLoadNetworkBack(),
                "http://app.news.example:80/yancaosvc/dataService?app=mobile&controller=paike&action=getPaikeList",
                new DisCloseList(), param);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions count header rows, so the header count is subtracted to get the adapter
        // index. With one header, tapping position 1 reads adapter item 0.
        DisCloseListItem item =(DisCloseListItem) mAdapter.getItem(position - mXRefreashListView.getHeaderViewsCount()) ;
        Log.e("","item===="+item.getCatalog_id()+"======"+item.getId());
        Intent intent = new Intent();
        // Type "1" opens the image screen and any other type opens the video screen; getType()
        // must not return null.
        if (item.getType().equals("1")){
            intent.setClass(getActivity(), IxnevexBaoliaoImageActivity.class);
        }else{
            intent.setClass(getActivity(), IxnevexBaoliaoVideoActivity.class);
        }
        // The detail screen receives the item id under the "paikeid" extra.
        intent.putExtra("paikeid", item.getId());
        startActivity(intent);
    }
}
