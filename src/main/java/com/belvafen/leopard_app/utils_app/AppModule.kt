/*
 * Supplies app-wide objects to Hilt's singleton component. The OkHttp disk cache, the preference
 * file named by AppCommon.PREFNAMEapp, the connection detector and the ActivityManager are each
 * built once per process. A CompositeDisposable is built fresh for every injection.
 */
package com.belvafen.leopard_app.utils_app

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Cache
import javax.inject.Singleton

/**
 * The app-wide bindings that the committed AppModule_* factories call.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * 10L * 1024 * 1024 gives a 10 MiB cache. It lives in the app's cache directory, so the system
     * may clear it when storage runs low.
     */
    @Provides
    @Singleton
    fun providesOkHttpCache(@ApplicationContext context: Context): Cache =
        Cache(context.cacheDir, 10L * 1024 * 1024)

    /**
     * Private mode keeps the file readable only by this app.
     */
    @Provides
    @Singleton
    fun mySharedPreference(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(AppCommon.PREFNAMEapp, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    fun connectionDetector(@ApplicationContext context: Context): AppConnectionDetector =
        AppConnectionDetector(context)

    @Provides
    fun myCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    @Singleton
    fun provideActivityManager(@ApplicationContext context: Context): ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
