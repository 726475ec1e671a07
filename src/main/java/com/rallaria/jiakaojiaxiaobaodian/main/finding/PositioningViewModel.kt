/*
 * An empty ViewModel with no state and no methods.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.finding

import androidx.lifecycle.ViewModel

class PositioningViewModel : ViewModel() {

}
