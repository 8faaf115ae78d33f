/*
 * Base for the app's view models, bound to ApiStores and its HOST.
 */
package com.zx.station.base

import base.CommonViewModel

import com.zx.station.api.ApiStores

abstract class BaseViewModel :
    CommonViewModel<ApiStores>(ApiStores::class.java, ApiStores.HOST)
