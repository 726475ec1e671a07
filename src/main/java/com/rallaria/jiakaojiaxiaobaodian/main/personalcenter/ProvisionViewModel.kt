/*
 * Loads the provision titles and URLs once, at construction, from the provision_title and
 * provision_url string-array resources.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rallaria.jiakaojiaxiaobaodian.R

class ProvisionViewModel(application: Application) : AndroidViewModel(application) {
    var titleList:List<String> = application
        .resources
        .getStringArray(R.array.provision_title)
        .toList()

    var urlList : List<String> = application
        .resources
        .getStringArray(R.array.provision_url)
        .toList()

}
