/*
 * Static helpers for the content API: fetching the disclosure column list, posting a disclosure
 * with the user's fields and a JSON list of already uploaded materials, compressing image files
 * into in-memory JPEG buffers, multipart-uploading image streams, and mapping a file extension to
 * a MIME type. compressImg2Stream returns output streams while uploadImage takes input streams, so
 * a caller has to wrap each buffer's bytes between the two. Each call builds its own helper and
 * parameters, so no state is shared.
 */
package com.ixnevex.baoliao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.loopj.android.http.RequestParams;
import com.ixnevex.assembly.httpc.HttpHelper;
import com.ixnevex.assembly.interfaces.LoadNetworkBack;
import com.ixnevex.assembly.util.BitmapTools;
import com.ixnevex.baoliao.R;
import com.ixnevex.baoliao.model.BaoliaoColumn;
import com.ixnevex.baoliao.model.BaoliaoMaterial;
import com.cydelio.model.user.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetWorkApiUtils {
	/**
	 * 获取爆料栏目url
	 * 
	 * @param ctx
	 */
	public static void requestBaoliaoColumn(Context ctx,
			LoadNetworkBack<BaoliaoColumn> cb) {
		HttpHelper helper = new HttpHelper();
		RequestParams param = new RequestParams();

		// The endpoint path is appended straight to the apihost resource, so that value has to end
		// with a slash.
		String url = ctx.getResources().getString(R.string.apihost)
				+ "api/content/baoliao";
		helper.getNetData(cb, url, new BaoliaoColumn(), param);
	}

	/**
	 * 上传爆料
	 * 
	 * @param cb
	 * @param user
	 * @param type
	 * @param title
	 * @param desp
	 * @param catalogId
	 * @param materials
	 */
	public static void uploadPaike(
			LoadNetworkBack<? extends Object> cb, UserInfo user,
			int type, String title, String desp, String catalogId,
			List<BaoliaoMaterial> materials) {
		HttpHelper helper = new HttpHelper();

		RequestParams param = new RequestParams();
		// Numeric values are sent as strings, and the username fills both username and name.
		param.put("type", type + "");
		param.put("uid", user.getUserid() + "");
		param.put("username", user.getUsername());
		param.put("name", user.getUsername());
		param.put("phone", user.getMobile());
		param.put("email", "contact@mail.example");
		param.put("title", title);
		param.put("catalogId", catalogId);
		param.put("description", desp);
		// JSONArray对象
		JSONArray jsonArray = new JSONArray();
		// An exception ends the loop and is swallowed, so resourceList then holds only the
		// materials added before it, possibly none.
		try {
			for (int i = 0; i < materials.size(); i++) {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("name", materials.get(i).name);
				jsonObject.put("description", materials.get(i).descript);
				// Backslashes are removed from each path; for example, a\b becomes ab.
				String path = materials.get(i).path.replaceAll("\\\\", "");
				jsonObject.put("path", path);
				jsonArray.put(jsonObject);
			}
		} catch (Exception e) {

		}
		Log.e("", "result=========" + jsonArray.toString());
		// The same removal on the serialized array drops the backslashes JSONArray adds when
		// escaping, so an escaped \/ in a path goes out as /.
		String resourceList = jsonArray.toString().replaceAll("\\\\", "");
		param.put("resourceList", resourceList);
		String url = "http://demo.cms.example/APIServiceReceiver?method=uploadPaike&siteId=24";
		helper.getNetDataPost(cb, url, param);

	}

	/**
	 * 压缩图片转化为流信息
	 * 
	 * @param filePath
	 * @return 压缩后获的流List
	 */
	public static List<ByteArrayOutputStream> compressImg2Stream(
			List<String> filePath) {
		List<ByteArrayOutputStream> outputstream = new ArrayList<ByteArrayOutputStream>();
		for (String s : filePath) {
			// Each path is decoded through BitmapTools with a 0.5F argument and re-encoded as JPEG
			// at quality 100, giving one buffer per path in input order.
			Bitmap bitmap = BitmapTools.getBitmap(s, 0.5F);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

			outputstream.add(baos);
		}
		return outputstream;
	}

	/**
	 * 上传图片流文件到api
	 * 
	 * @param filePath
	 */
	public static void uploadImage(List<ByteArrayInputStream> filePath,
			RequestCallBack<String> callback) {

		HttpUtils httpUtils = new HttpUtils();
		com.lidroid.xutils.http.RequestParams param = new com.lidroid.xutils.http.RequestParams();

		// Parts are named file1, file2 and so on in list order, each with a random UUID .jpg
		// filename and a length from available(), which for a ByteArrayInputStream is its
		// remaining byte count.
		int index = 0;
		for (InputStream imgPath : filePath) {
			index++;
			try {
				param.addBodyParameter("file" + index, imgPath,
						imgPath.available(),
						UUID.randomUUID().toString() + ".jpg");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		httpUtils
				.send(HttpRequest.HttpMethod.POST,
						"http://demo.cms.example/APIServiceReceiver?method=HttpuploadFile&siteId=24",
						param, callback);
	}

	/**
	 * 获取文件的MIME类型
	 * 
	 * @param f
	 * @return MIME类型
	 */
	public static String getMIMEType(File f) {
		String type = "";
		String fName = f.getName();
		/* 取得扩展名 */
		String end = fName
				.substring(fName.lastIndexOf(".") + 1, fName.length())
				.toLowerCase();
		/* 依扩展名的类型决定MimeType */
		if (end.equals("jpeg") || end.equals("jpg") || end.equals("jpe")
				|| end.equals("gif")) {
			type = "image/jpeg";
		} else if (end.equals("png")) {
			type = "image/png";
		} else if (end.equals("gif")) {
			type = "image/gif";
		} else {
			type = "*/*";
		}
		return type;
	}
}
