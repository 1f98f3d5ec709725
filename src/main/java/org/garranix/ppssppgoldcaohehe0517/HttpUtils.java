/*
 * Asks a remote status endpoint whether a package name is switched on, returning false on any
 * failure. isTurnOn gets a new client from getHttpClient, posts the name as a UTF-8 form field,
 * parses the 200 reply body with getJsonObject and reads its integer "result".
 */
package org.garranix.ppssppgoldcaohehe0517;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * demo工具类
 * 
 */
public class HttpUtils {
	/**
	 * The system property "switch.host" overrides the default; the endpoint name is appended
	 * directly, so the value must end with a slash.
	 */
	private static String HOST = System.getProperty("switch.host", "http://switch.example/status_bk/");


	// 请求后台地址
	private static final String API_URL_STATUS = "get_status.api";

	/**
	 * 检查该应用有没有在开关处登记
	 * 
	 * @param packagename
	 * @return bool
	 */
	public static boolean isTurnOn(Context context, String packagename) {

		// Only a 200 reply whose result is above zero sets this, e.g. result 1 gives true, while 0
		// or -1 stays false.
		boolean flg = false;
		HttpClient client = getHttpClient();
		
	// Any exception, such as a timeout or a missing or non-integer "result", is swallowed and
	// leaves false.
	try{	

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// 提交的包名参数
			params.add(new BasicNameValuePair("packagename", packagename));
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			HttpPost post = new HttpPost(HOST + API_URL_STATUS);
			post.setEntity(entity);
			HttpResponse httpResponse = client.execute(post);
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				JSONObject jsonObj = getJsonObject(httpResponse);
				if(jsonObj.getInt("result")>0){
					flg = true;
				}
			}
			
		}catch(Exception e){
			
		}finally{
			// Each call builds its own client, so this shutdown runs on success and failure alike.
			client.getConnectionManager().shutdown();
		}
		
		return flg;
}


	/**
	 * 返回状态信息
	 */
	private static JSONObject getJsonObject(HttpResponse httpResponse)
			throws Exception {
		String response = EntityUtils.toString(httpResponse.getEntity(),
				"UTF-8");

		return new JSONObject(response);
	}

	/**
	 * 返回链接
	 */
	public static HttpClient getHttpClient() {
		HttpClient httpClient = new DefaultHttpClient();
		// 获取http请求参数
		HttpParams params = httpClient.getParams();
		// 设置连接超时和读取超时时间
		HttpConnectionParams.setConnectionTimeout(params, 5000);
		// Connecting and waiting for data each time out after 5000 ms.
		HttpConnectionParams.setSoTimeout(params, 5000);
		return httpClient;
	}
}
