/*
 * Static helpers that build and start OkHttpUtils requests: GET with query parameters, form POST,
 * JSON POST, single-file POST and multipart upload of several files. Each method checks its
 * required inputs first and returns null without sending anything when they are missing. Otherwise
 * it builds the call, executes it with the given callback and returns the RequestCall so the
 * caller keeps a handle on the request. No state is shared between calls, so the methods can be
 * used in any order.
 */
package com.ralvodex.saas.console.http;

import android.text.TextUtils;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFileBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;

public class NetworkRequest {

    /**
     * Get 请求
     */
    public static <T> RequestCall get(String url, HashMap<String, String> params, Object tag, Callback<T> callback) {

        // A null or empty url short-circuits with a null return and the callback is never invoked,
        // so callers must null-check the result.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        GetBuilder builder = OkHttpUtils.get();
        builder.url(url);

        // Each map entry becomes one query parameter; a null or empty map simply requests the bare
        // url.
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }

        // The tag is applied only when given, so a null tag leaves the builder untouched.
        if (tag != null) {
            builder.tag(tag);
        }
        RequestCall call = builder.build();
        call.execute(callback);
        return call;
    }

    /**
     * Post 请求
     */
    public static <T> RequestCall post(String url, HashMap<String, String> params, Object tag, Callback<T> callback) {

        // Same guard as get: without a url nothing is sent and null comes back.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(url);

        // Entries are added one by one as form fields, with the same loop as get.
        if (params != null && params.size() > 0) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            Iterator<Map.Entry<String, String>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                builder.addParams(entry.getKey(), entry.getValue());
            }
        }

        if (tag != null) {
            builder.tag(tag);
        }
        RequestCall call = builder.build();
        call.execute(callback);
        return call;
    }

    /**
     * postJson 请求
     */
    public static<T> RequestCall postJson(String url, String json,Object tag, Callback<T> callback) {

        // Both url and body are required, so an empty json string returns null rather than posting
        // an empty body.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(json)) {
            return null;
        }

        PostStringBuilder builder = OkHttpUtils.postString();
        builder.url(url);
        builder.content(json);
        // Marks the string body as UTF-8 JSON so the server parses it as JSON rather than plain
        // text.
        builder.mediaType(MediaType.parse("application/json; charset=utf-8"));
        // Unlike get and post, the tag is set here even when it is null.
        builder.tag(tag);

        RequestCall call = builder.build();
        call.execute(callback);
        return call;
    }

    /**
     * postFile
     *
     */
    public static <T> RequestCall postFile(String url, File file,Object tag,Callback<T> callback) {

        // Only null is rejected; whether the file exists or is readable is not checked before the
        // request is built.
        if (TextUtils.isEmpty(url) || file == null) {
            return null;
        }
        PostFileBuilder builder = OkHttpUtils.postFile();
        builder.url(url);
        builder.file(file);
        builder.tag(tag);

        RequestCall call = builder.build();

        call.execute(callback);
        return call;
    }

    /**
     * postFiles 上传多个文件
     *
     */
    public static <T> RequestCall postFiles(HashMap<String, File> fileMap, String url, HashMap<String, String> params, HashMap<String, String> headers, Object tag, Callback<T> callback) {


        // At least one file and a url are required, while params and headers are optional.
        if (fileMap == null || fileMap.size() == 0 || TextUtils.isEmpty(url)) {
            return null;
        }

        PostFormBuilder builder = OkHttpUtils.post();
        //addFile
        for (Map.Entry<String, File> entry : fileMap.entrySet()) {
            // Every file goes under the same form field name mFile, with its map key used as the
            // uploaded file name; for example, the key photo.jpg uploads that file as photo.jpg in
            // field mFile.
            builder.addFile("mFile", entry.getKey(), entry.getValue());
        }
        //addUrl
        builder.url(url);
        //addParams
        if (params != null && params.size() > 0) {
            // The whole params map is handed over in one call instead of being looped entry by
            // entry as post does.
            builder.params(params);
        }
        //addHeaders
        if (headers != null && headers.size() > 0) {
            builder.headers(headers);
        }
        //addTag
        builder.tag(tag);

        RequestCall call = builder.build();
        call.execute(callback);
        return call;
    }


}
