/*
 * Declares the Retrofit contract for the account linkage, web login, logout and web-view session
 * endpoints. Each endpoint sits under the v5 native-app API and is addressed by a region and
 * locale path segment. AccountRemoteV2 holds that contract together with an ApiParameter and an
 * ApiErrorHandler for its callers.
 */
package com.quamenix.data.account

import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResultSpa
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.account.entity.WebViewSessionItem
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class AccountRemoteV2(val api: Api, val apiParameter: ApiParameter, val handler: ApiErrorHandler) {

    /**
     * Methods wrapped in Result deliver HTTP and network failures as an emitted Result carrying
     * the error, so subscribers must inspect it; logout, a bare Completable, instead signals
     * failure through onError.
     */
    interface Api {
        /**
         * This path is shared with logout: GET reads the linkage list and DELETE removes it.
         */
        @GET("{region}/api/native-app/v5/{locale}/linkages")
        fun linkage(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<List<AccountLinkageResultSpa>>>>

        /**
         * The code travels as the request body, and httpFailure goes out as a query parameter, for
         * example ?httpFailure=false.
         */
        @POST("{region}/api/native-app/v5/{locale}/login")
        fun loginWeb(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body code: AuthenticationCode,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<Account>>

        @DELETE("{region}/api/native-app/v5/{locale}/linkages")
        fun logout(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable

        @POST("{region}/api/native-app/v5/{locale}/webview-session")
        fun webViewSession(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body webViewSessionItem: WebViewSessionItem
        ): Single<Result<JSONObject>>
    }
}
