/*
 * Lets Glide load GlideUrl images as InputStreams over OkHttp. Glide calls Factory.build to obtain
 * this loader, and buildLoadData then pairs each URL with an OkHttpFetcher built on the held
 * Call.Factory. The no-argument Factory constructor reuses one lazily created OkHttpClient across
 * all instances, while the other constructor accepts any Call.Factory.
 */
package com.torritor.sellers.http;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Glide URL 加载器，使用 OkHttp 加载图片 URL
 */
public class OkHttpGlideLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    public OkHttpGlideLoader(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                               Options options) {
        // The GlideUrl serves as the source cache key. Width, height and options are ignored, so
        // every target size fetches the same URL.
        return new ModelLoader.LoadData<InputStream>(model, new OkHttpFetcher(callFactory, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Returns true for every GlideUrl, with no check of scheme or host.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * volatile, so a thread passing the unlocked null test below sees a fully built client.
         */
        private static volatile Call.Factory sharedFactory;
        private Call.Factory callFactory;

        private static Call.Factory createSharedFactory() {
            if (sharedFactory == null) {
                synchronized (Factory.class) {
                    if (sharedFactory == null) {
                        sharedFactory = new OkHttpClient();
                    }
                }
            }
            return sharedFactory;
        }

        public Factory() {
            this(createSharedFactory());
        }

        public Factory(Call.Factory callFactory) {
            this.callFactory = callFactory;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpGlideLoader(callFactory);
        }

        @Override
        public void teardown() {
            // 无需清理
        }
    }
}
