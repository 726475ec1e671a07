/*
 * A single click callback that receives the clicked view.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

import android.view.View

interface OnClickListener {
    fun onClick(view: View)
}
