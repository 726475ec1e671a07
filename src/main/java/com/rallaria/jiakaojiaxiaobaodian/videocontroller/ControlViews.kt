/*
 * Declares five subclasses of the xyz.doikki video controller components (complete, error,
 * prepare, title and VOD control). Each one passes its Context to the library's one-argument
 * constructor and adds no behaviour.
 */
package com.rallaria.jiakaojiaxiaobaodian.videocontroller

import android.content.Context
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView

class CompleteViews(context: Context) : CompleteView(context)
class ErrorViews(context: Context) : ErrorView(context)
class PrepareViews(context: Context) : PrepareView(context)
class TitleViews(context: Context) : TitleView(context)
class VodControlViews(context: Context) : VodControlView(context)
