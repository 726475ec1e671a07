/*
 * Loading states that the paging data sources post as requests progress.
 */
package com.rallaria.jiakaojiaxiaobaodian.datasource

enum class NetWorkStatus{
    INITIAL_LOADING,
    LODING,
    ERRIR,
    COMPLETED
}
