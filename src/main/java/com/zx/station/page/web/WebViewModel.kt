/*
 * A ViewModel with no state or methods of its own.
 */
package com.zx.station.page.web

import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel()
