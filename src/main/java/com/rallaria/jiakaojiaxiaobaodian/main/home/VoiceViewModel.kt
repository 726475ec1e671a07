/*
 * Activity-scoped AndroidViewModel for the voice screen; it declares no members.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class VoiceViewModel(application: Application) : AndroidViewModel(application){

}
