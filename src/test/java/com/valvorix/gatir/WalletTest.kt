/*
 * Checks the wallet tab, the transactions list and the checkout's payment choices against the
 * server. The wallet test reads a new account's credit and picks charge amounts. It then follows
 * the pay button to a gateway URL and opens the transactions screen. The checkout test switches
 * between cash and wallet payment and resumes the screen twice: first with the server's payment
 * unpaid, then after the test marks it paid. The adapter test needs no server and checks the row
 * cap of WalletTransactionAdapter.
 */
package com.valvorix.gatir

import android.content.Intent
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.valvorix.gatir.adapter.wallet.WalletTransactionAdapter
import com.valvorix.gatir.data.WalletTransaction
import com.valvorix.gatir.feature.checkout.CheckoutActivity
import com.valvorix.gatir.feature.wallet.TransactionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    @Test
    fun walletShowsTheCreditChargesAPickedAmountAndListsTransactions() {
        login("09120000131")
        val activity = mainTab(R.id.walletFragment)
        // The credit arrives from the server after the screen is shown, so the text is empty until
        // then.
        idleUntil { activity.findViewById<TextView>(R.id.credit_tv)?.text?.isNotEmpty() == true }
        // A phone the server has not seen gets the seeded welcome credit on its first wallet
        // request.
        assertEquals("50,000 تومان", activity.findViewById<TextView>(R.id.credit_tv).text)

        val pay = activity.findViewById<TextView>(R.id.pay_btn)
        // Pay stays disabled until an amount is picked.
        assertFalse(pay.isEnabled)
        val amounts = activity.findViewById<RecyclerView>(R.id.chargeAmounts)
        val amount = activity.findViewById<EditText>(R.id.amountForCharge_et)

        // a pick enables pay; a cleared field then shows the error
        amounts.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clearing the field after the pick does not disable pay again; the click below then shows
        // the layout's error instead of charging.
        amount.setText("")
        assertTrue(pay.isEnabled)
        pay.performClick()
        assertEquals("لطفا مبلغ را وارد نمایید یا یکی از مبالغ بالا را انتخاب کنید",
            activity.findViewById<TextInputLayout>(R.id.amountForCharge_layout).error)

        // another pick: only it shows as selected
        idleUntil { true }
        amounts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { true }
        // Only rows the RecyclerView has laid out are checked. The selected row is the one whose
        // amount text has the purple_200 colour, so after picking row 2 the earlier pick at row 0
        // must have lost that colour.
        assertEquals(listOf(2), (0 until amounts.childCount).map { amounts.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.amount_tv).currentTextColor == activity.getColor(R.color.purple_200) }
            .map { amounts.getChildAdapterPosition(it) })
        // Picking row 2 fills the field with its amount, 10000. The next lines show it with
        // grouping, and 50,000 credit plus 10,000 gives 60,000.
        assertEquals("10000", amount.text.toString())
        assertEquals("10,000 تومان", activity.findViewById<TextView>(R.id.payable_charge).text)
        assertEquals("60,000 تومان", activity.findViewById<TextView>(R.id.totalAmountAfterCharge).text)
        // With a valid amount, the server answers the charge with a URL of the form
        // base/gateway/id, and the screen opens it with ACTION_VIEW.
        pay.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val gateway = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        assertTrue(gateway.dataString!!.startsWith("${server.base}gateway/"))

        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertEquals(TransactionsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Robolectric does not launch started intents, so the transactions screen is built on its
        // own.
        val transactions = Robolectric.buildActivity(TransactionsActivity::class.java).setup().get()
        val list = transactions.findViewById<RecyclerView>(R.id.rv_transactions)
        idleUntil { list.adapter?.itemCount == 2 }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails.
        fun kind(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.request_state_txt).text
        assertEquals("واریز به کیف پول", kind(0))
        assertEquals("کسر از کیف پول", kind(1))
        transactions.findViewById<TextView>(R.id.backBtn).performClick()
        assertTrue(transactions.isFinishing)
    }

    @Test
    fun transactionsListShowsAtMostItsShownCount() {
        // Three items with no cap show three, a cap of 2 shows two, and a cap of 5 still shows
        // three, so the count is the smaller of list size and cap.
        val three = List(3) { WalletTransaction(1000, "1403/09/20", "x", 0) }
        assertEquals(3, WalletTransactionAdapter(three).itemCount)
        assertEquals(2, WalletTransactionAdapter(three, 2).itemCount)
        assertEquals(3, WalletTransactionAdapter(three, 5).itemCount)
    }

    @Test
    fun checkoutOffersCashGatewayAndWalletAndShowsTheGatewaysAnswer() {
        login("09120000132")
        // The price of 80000 is above the account's 50,000 credit, so the wallet choice leaves
        // part of it to pay.
        val order = submitOrder().copy(Amount = 80000)
        val controller = Robolectric.buildActivity(CheckoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CheckoutActivity::class.java).putExtra("data", order)).setup()
        val activity = controller.get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        idleUntil { text(R.id.currentBullunce).isNotEmpty() }
        assertEquals("80,000 تومان", text(R.id.currentOrderPrice))
        assertEquals("50,000 تومان", text(R.id.currentBullunce))
        assertEquals("80,000 تومان", text(R.id.payable_charge))
        activity.findViewById<TextView>(R.id.payFromCash).performClick()
        // Paying cash leaves nothing to pay online.
        assertEquals("0 تومان", text(R.id.payable_charge))
        activity.findViewById<TextView>(R.id.payOrder_btn).performClick()
        assertEquals("مبلغ سفارش را نقدی به راننده پرداخت کنید", text(R.id.text_order_payment_info))

        activity.findViewById<TextView>(R.id.payFromWallet).performClick()
        // Wallet payment uses the whole 50,000 credit, so 80,000 − 50,000 = 30,000 remains for the
        // gateway.
        assertEquals("30,000 تومان", text(R.id.payable_charge))
        activity.findViewById<TextView>(R.id.payOrder_btn).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The gateway URL ends in the payment id, which is the key of the server's payments map.
        val id = shadowOf(activity).nextStartedActivity.dataString!!.substringAfterLast("/").toInt()
        // Only the remainder, not the order price, is charged through the gateway.
        assertEquals(30000, server.payments.getValue(id).amount)

        // back from the gateway, which never pays
        controller.pause().stop().restart().start().resume()
        idleUntil { text(R.id.text_order_payment_info) == "پرداخت نشده" }
        assertEquals("پرداخت نشده", text(R.id.text_order_payment_info))
        assertTrue(activity.findViewById<TextView>(R.id.payOrder_btn).isEnabled)

        // the test alone marks it paid
        server.payments.getValue(id).purchaseSuccess = true
        // A second return must read the new status and disable pay.
        controller.pause().stop().restart().start().resume()
        idleUntil { text(R.id.text_order_payment_info) == "پرداخت شده" }
        assertFalse(activity.findViewById<TextView>(R.id.payOrder_btn).isEnabled)
    }
}
