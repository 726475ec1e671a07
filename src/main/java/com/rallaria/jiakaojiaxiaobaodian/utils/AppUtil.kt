/*
 * Declares an empty singleton object that has no members or state.
 */
package com.rallaria.jiakaojiaxiaobaodian.utils

object AppUtil
