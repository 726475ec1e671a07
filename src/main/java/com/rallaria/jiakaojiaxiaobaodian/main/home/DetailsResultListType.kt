/*
 * Gson type token describing a List of DetailsResult for generic deserialization.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.home

import com.google.gson.reflect.TypeToken
import com.rallaria.jiakaojiaxiaobaodian.model.DetailsResult

class DetailsResultListType : TypeToken<List<DetailsResult>>() {
}
