// Stand-in for Glide: fetches an image off the main thread with OkHttp and sets it on the view;
// when it can't be had, the view keeps its placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {

    private static final OkHttpClient client = new OkHttpClient();
    private static final ExecutorService loader = Executors.newCachedThreadPool();

    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        Request request = new Request.Builder().url(url).build();
        loader.execute(() -> {
            try (Response response = client.newCall(request).execute()) {
                Bitmap image = response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                if (image != null) view.post(() -> view.setImageBitmap(image));
            } catch (IOException ignored) {
                // the placeholder stays
            }
        });
    }
}
