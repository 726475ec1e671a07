/*
 * A thin layer over CommonProblemRepository that also holds the fixed tab titles. Each method
 * forwards its arguments to the matching repository call, spreading vararg arrays with *, and the
 * query returns the repository's LiveData unchanged.
 */
package com.rallaria.jiakaojiaxiaobaodian.main.personalcenter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.rallaria.jiakaojiaxiaobaodian.room.entity.CommonProblemEntity
import com.rallaria.jiakaojiaxiaobaodian.room.repository.CommonProblemRepository

open class CommonProblemViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Built once per view-model instance from the Application, so it survives configuration
     * changes along with the view model.
     */
    private val commonProblemRepository: CommonProblemRepository =
        CommonProblemRepository(application)
    /**
     * Tab position 0 takes the first title and position 1 the second, matching the pager's page
     * order.
     */
    val titleList = listOf("常见问题", "法律法规")

    /**
     * 获取所有常见问题
     */
    open fun getAllCommonProblem(): LiveData<List<CommonProblemEntity>> =
        commonProblemRepository.queryAllCommonProblem()

    /**
     * 更新常见问题
     */
    open fun updateCommonProblem(vararg commonProblemEntity: CommonProblemEntity) =
        commonProblemRepository.updateCommonProblem(*commonProblemEntity)

    /**
     * 插入常见问题
     */
    open fun insertCommonProblem(vararg commonProblemEntity: CommonProblemEntity) =
        commonProblemRepository.insertCommonProblem(*commonProblemEntity)

    /**
     * 删除常见问题
     */
    open fun deleteCommonProblem(vararg commonProblemEntity: CommonProblemEntity) =
        commonProblemRepository.deleteCommonProblem(*commonProblemEntity)

    /**
     * 根据id删除常见问题
     */
    open fun deleteForIdCommonProblem(vararg id: Int?) =
        commonProblemRepository.deleteForIdCommonProblem(*id)
}
