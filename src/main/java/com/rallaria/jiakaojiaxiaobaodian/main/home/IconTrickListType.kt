/*
 * Gson type token describing a List of IconTrickModel, used when parsing the icon-trick asset.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.model.IconTrickModel

class IconTrickListType : TypeToken<List<IconTrickModel>>() {
}
