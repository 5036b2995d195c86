/*
 * Builds the NavDirections objects for every navigation action that leaves the my-account screen,
 * each pairing an action resource ID with an argument Bundle. Callers can only use the companion
 * factory functions, because the constructor and the argument-carrying classes are private.
 * Actions without arguments use ActionOnlyNavDirections, while the three actions with arguments
 * use private data classes that write each property into a Bundle under a fixed key. The two
 * global actions are delegated to MyAccountDirections.
 */
package com.obvano.obvano.view.fragment.my_account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvano.obvano.MyAccountDirections
import com.obvano.obvano.R

class MyAccountFragmentDirections private constructor() {
    companion object {
        fun actionMyAccountFragmentToTransactionHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountFragment_to_transactionHistoryFragment)

        /**
         * The default of 0 is still written to the Bundle, so the receiving activity always finds
         * the start_destination key.
         */
        fun actionMyAccountFragmentToAuthenticationActivity(startDestination: Int = 0): NavDirections =
            ActionMyAccountFragmentToAuthenticationActivity(startDestination)

        fun actionMyAccountFragmentToDiscountDealsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myAccountFragment_to_discountDealsFragment)

        /**
         * A null url is stored as-is, so the "url" key is present with a null value rather than
         * absent.
         */
        fun actionMyAccountFragmentToWebViewActivity(url: String? = null): NavDirections =
            ActionMyAccountFragmentToWebViewActivity(url)

        /**
         * Omitted parameters fall back to 0, null or false, and every one is still put in the
         * Bundle. For example, passing only inmateId = 5 yields inmate_id 5, text_card_id null,
         * isFromMyAccountScreen false and every other key 0.
         */
        fun actionMyAccountFragmentToAddCardFragment(
            discountDealId: Int = 0,
            inmateId: Int = 0,
            orderType: Int = 0,
            textCardId: String? = null,
            giftDiscountDealId: Int = 0,
            giftCustomerId: Int = 0,
            isFromMyAccountScreen: Boolean = false
        ): NavDirections = ActionMyAccountFragmentToAddCardFragment(
            discountDealId,
            inmateId,
            orderType,
            textCardId,
            giftDiscountDealId, giftCustomerId, isFromMyAccountScreen
        )

        /**
         * The action ID and arguments for both global actions come from MyAccountDirections, not
         * from this class.
         */
        fun actionGlobalNotificationsActivity(): NavDirections =
            MyAccountDirections.actionGlobalNotificationsActivity()

        fun actionGlobalMainActivity(): NavDirections = MyAccountDirections.actionGlobalMainActivity()
    }

    /**
     * Being a data class gives value equality, so two instances with the same startDestination
     * compare equal.
     */
    private data class ActionMyAccountFragmentToAuthenticationActivity(
        val startDestination: Int = 0
    ) : NavDirections {
        override fun getActionId() = R.id.action_myAccountFragment_to_authenticationActivity

        /**
         * A fresh Bundle is built on each call, and the this@ qualifier is needed because plain
         * this inside apply refers to the Bundle.
         */
        override fun getArguments() = Bundle().apply {
            putInt("start_destination", this@ActionMyAccountFragmentToAuthenticationActivity.startDestination)
        }
    }

    private data class ActionMyAccountFragmentToWebViewActivity(
        val url: String? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_myAccountFragment_to_webViewActivity

        override fun getArguments() = Bundle().apply {
            putString("url", this@ActionMyAccountFragmentToWebViewActivity.url)
        }
    }

    private data class ActionMyAccountFragmentToAddCardFragment(
        val discountDealId: Int = 0,
        val inmateId: Int = 0,
        val orderType: Int = 0,
        val textCardId: String? = null,
        val giftDiscountDealId: Int = 0,
        val giftCustomerId: Int = 0,
        val isFromMyAccountScreen: Boolean = false
    ) : NavDirections {
        override fun getActionId() = R.id.action_myAccountFragment_to_addCardFragment

        override fun getArguments() = Bundle().apply {
            putInt("discount_deal_id", this@ActionMyAccountFragmentToAddCardFragment.discountDealId)
            putInt("inmate_id", this@ActionMyAccountFragmentToAddCardFragment.inmateId)
            putInt("order_type", this@ActionMyAccountFragmentToAddCardFragment.orderType)
            putString("text_card_id", this@ActionMyAccountFragmentToAddCardFragment.textCardId)
            putInt("gift_discount_deal_id", this@ActionMyAccountFragmentToAddCardFragment.giftDiscountDealId)
            putInt("gift_customer_id", this@ActionMyAccountFragmentToAddCardFragment.giftCustomerId)
            // This key is camelCase, unlike the snake_case keys above, so the receiver must read
            // this exact spelling.
            putBoolean("isFromMyAccountScreen", this@ActionMyAccountFragmentToAddCardFragment.isFromMyAccountScreen)
        }
    }
}
