package com.belvafen.leopard_app.utils_app

import javax.inject.Qualifier

/**
 * Qualifier separating this binding from others of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SplashApiSecondInterface
