/*
 * Callbacks for a dialog's positive and negative buttons, each given the view.
 */
package com.rallaria.jiakaojiaxiaobaodian.interfaces

import android.view.View

interface OnDialogButtonClickListener {
    fun onPositiveClick(view: View)
    fun onNegativeClick(view: View)
}
