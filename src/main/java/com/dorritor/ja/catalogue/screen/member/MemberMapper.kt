/*
 * Converts an Account entity into a MemberBusinessModel by reading fields from its result, and the
 * two list methods reuse that single-entity conversion.
 */
package com.dorritor.ja.catalogue.screen.member

import com.quamenix.data.account.entity.Account
import com.quamenix.data.common.Mapper
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel

class MemberMapper : Mapper<Account, MemberBusinessModel> {

    /**
     * The member and basket IDs are turned into strings with toString, and changeAccount is always
     * passed as false here.
     */
    override fun transform(entity: Account) =
            MemberBusinessModel(
                    entity.result.memberId.toString(),
                    entity.result.basketId.toString(),
                    false,
                    entity.result.mergeNotifyFlag,
                    entity.result.showMfaPhoneNumberPrompt
            )

    override fun transformList(entities: List<Account>): List<MemberBusinessModel> =
            entities.map { transform(it) }

    /**
     * Wraps the one converted entity in a single-element list.
     */
    override fun transformToList(entity: Account): List<MemberBusinessModel> =
            listOf(transform(entity))
}
