/*
 * Holds wallet state and loads it from WalletRepository through Rx Singles. Both init and refresh
 * branch on TokenContainer.token: with no token they publish a login-required empty state and send
 * no request. With a token, init fetches checkout details only when a transactionId was given, and
 * refresh fetches the credit into walletCredit. Subscriptions join the base class's
 * compositeDisposable, while chargeWallet hands its Single back for the caller to subscribe.
 */
package com.valvorix.gatir.feature.wallet

import androidx.lifecycle.MutableLiveData
import com.valvorix.gatir.R
import com.valvorix.gatir.common.BaseSingleObserver
import com.valvorix.gatir.common.BaseViewModel
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.common.asyncNetworkRequest
import com.valvorix.gatir.data.ChargeWalletResponse
import com.valvorix.gatir.data.Checkout
import com.valvorix.gatir.data.EmptyState
import com.valvorix.gatir.data.WalletCredit
import com.valvorix.gatir.data.repo.WalletRepository
import io.reactivex.Single

class WalletViewModel(
    val transactionId: Int? = null,
    val walletRepository: WalletRepository
) : BaseViewModel() {


    val walletCredit = MutableLiveData<WalletCredit>()
    val Walletcheckout = MutableLiveData<Checkout>()
    val emptyStateLiveData: MutableLiveData<EmptyState> = MutableLiveData<EmptyState>()

    init {
        val token = TokenContainer.token
        if ( !token.isNullOrEmpty() ) {
            emptyStateLiveData.value = EmptyState(false)
            // Cleared in doFinally once the checkout request ends, whether it succeeds or fails.
            progressBarLiveData.value = true

            if ( transactionId != null ) {

                walletRepository.checkout(transactionId)
                    .asyncNetworkRequest()
                    .doFinally {
                        progressBarLiveData.value = false
                    }
                    .subscribe(
                        object : BaseSingleObserver<Checkout>(compositeDisposable) {

                            override fun onSuccess(response: Checkout) {
                                Walletcheckout.value = response
                            }

                        }
                    )


            }


        } else {
            // The same login-required state that refresh publishes, so it is set from creation on.
            emptyStateLiveData.value = EmptyState(true, R.string.cartEmptyStateLoginRequired,true)

        }
    }


    /**
     * Returns the repository's Single without subscribing; the caller applies threading and
     * subscribes, and nothing is sent until then.
     */
    fun chargeWallet( amount: Int ): Single<ChargeWalletResponse> =
        walletRepository.chargeWallet(amount)


    fun refresh() {


        val token = TokenContainer.token
        if ( !token.isNullOrEmpty() ) {

            emptyStateLiveData.value = EmptyState(false)


            walletRepository.getWalletCredit()
                .asyncNetworkRequest()
                .doFinally {
                    // doFinally runs after success or error, so the progress flag is reset either
                    // way.
                    progressBarLiveData.value = false
                }
                .subscribe(
                    object : BaseSingleObserver<WalletCredit>(compositeDisposable) {

                        override fun onSuccess(response: WalletCredit) {

                            // Published again on success, after the same value was set before the
                            // request.
                            emptyStateLiveData.value = EmptyState(false)
                            walletCredit.value = response

                        }

                    }

                )


        } else {
            emptyStateLiveData.value = EmptyState(true, R.string.cartEmptyStateLoginRequired,true)

        }
    }


}
