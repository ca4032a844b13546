/*
 * Maps the account-linkage state to the account-settings model; only single values can be mapped.
 */
package com.dorritor.ja.catalogue.screen.accountsetting

import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.Mapper

/**
 * Maps whether the account is linked, with its linkage result (null when there is none), to the
 * account settings; missing strings become "".
 */
class AccountSettingMapper : Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel> {

    /**
     * Example: Pair(true, null) gives four empty strings, true as the third argument, and a null
     * pay status and uid; the argument order must match the model's constructor.
     */
    override fun transform(entity: Pair<Boolean, AccountLinkageResult?>): AccountSettingBusinessModel {
        val linkage = entity.second
        return AccountSettingBusinessModel(
            linkage?.ecMemberId.orEmpty(),
            linkage?.accountEmail.orEmpty(),
            entity.first,
            linkage?.sub.orEmpty(),
            linkage?.deviceId.orEmpty(),
            linkage?.payStatus,
            linkage?.uid
        )
    }

    /**
     * Always throws UnsupportedOperationException; map items one at a time with transform.
     */
    override fun transformList(entities: List<Pair<Boolean, AccountLinkageResult?>>): List<AccountSettingBusinessModel> =
        throw UnsupportedOperationException("undefined")

    /**
     * Also always throws; one pair is never expanded into a list.
     */
    override fun transformToList(entity: Pair<Boolean, AccountLinkageResult?>): List<AccountSettingBusinessModel> =
        throw UnsupportedOperationException("undefined")
}
