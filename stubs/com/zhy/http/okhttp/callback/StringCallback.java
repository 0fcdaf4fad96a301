package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Stand-in for the OkHttpUtils library's string callback (see OkHttpUtils): both calls arrive on
 * the main thread.
 */
public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
