// Stand-in for okhttputils' PostFileBuilder: a POST whose body is the bytes of one file.
package com.zhy.http.okhttp.builder;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {
    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        if (file == null) {
            throw new IllegalArgumentException("the file can not be null !");
        }
        // The type is fixed to octet-stream and there is no upload progress, unlike the library.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return builder.url(url).post(body).build();
    }
}
