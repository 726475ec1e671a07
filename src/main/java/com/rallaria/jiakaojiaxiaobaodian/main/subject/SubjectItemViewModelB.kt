/*
 * Declares an empty ViewModel that holds no state or methods.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.subject

import androidx.lifecycle.ViewModel

class SubjectItemViewModelB : ViewModel()
