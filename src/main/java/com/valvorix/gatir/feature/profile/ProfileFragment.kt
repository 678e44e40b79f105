/*
 * Shows the signed-in user's profile and a menu of buttons that each open another screen. On each
 * start it sends a user with no token to the auth screen and asks ProfileViewModel to reload user
 * info. It then fills the avatar, name, phone and email from the view model's userInfo. The
 * toolbar gets a back arrow only when newInstance was called with true. That flag is read from the
 * arguments in onCreateView, before onViewCreated uses it. Sign-out calls the repository first,
 * then starts MainActivity.
 */
package com.valvorix.gatir.feature.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valvorix.gatir.MainActivity
import com.valvorix.gatir.R
import com.valvorix.gatir.common.TokenContainer
import com.valvorix.gatir.data.repo.auth.AuthRepository
import com.valvorix.gatir.databinding.FragmentProfileBinding
import com.valvorix.gatir.feature.account.AccountActivity
import com.valvorix.gatir.feature.address.AddressActivity
import com.valvorix.gatir.feature.auth.AuthActivity
import com.valvorix.gatir.feature.discount.DiscountActivity
import com.valvorix.gatir.feature.wallet.TransactionsActivity
import com.valvorix.gatir.services.ImageLoadingService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProfileFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws if used outside
     * that window.
     */
    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    val usersViewModel: ProfileViewModel by viewModel()
    val imageLoadingService: ImageLoadingService by inject()
    val authRepository: AuthRepository by inject()

    /**
     * Stays false when the fragment has no arguments, and getBoolean also returns false for a
     * missing key.
     */
    var IsBackShown = false

    override fun onStart() {
        super.onStart()
        // After opening AuthActivity, execution still falls through to the refresh below.
        if (TokenContainer.token.isNullOrEmpty())
            startActivity(Intent(requireActivity(),AuthActivity::class.java))
        // Runs on every start, so the fields are reloaded each time the user comes back from
        // another screen.
        usersViewModel.refreshUserInfo()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            IsBackShown = it.getBoolean("IsBackShown")
        }
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not hold them after its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.e("IsBackShown : $IsBackShown")
        // Using viewLifecycleOwner stops updates once the view is destroyed, so binding is not
        // read while it is null.
        usersViewModel.userInfo.observe(viewLifecycleOwner){
            // With a null Profile no load happens, and the image view keeps whatever it showed
            // before.
            it.Profile?.also { url ->
                imageLoadingService.load(
                    binding.userImage,
                    url
                )
            }
            binding.run {
                // A Kotlin string template renders a null name part as the text null.
                username.text = "${it.FirstName} ${it.LastName}"
                phone.text = it.PhoneNumber
                email.text = it.Email
            }
        }
        if (IsBackShown) {
            binding.toolbar.run {
                // If the fragment has no context, the icon is set to null.
                navigationIcon = this@ProfileFragment.context?.getDrawable(R.drawable.ic_arrow_next)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }
        binding.enterOrExitBtn.setOnClickListener {
            authRepository.signOut()
            startActivity(Intent(requireActivity(), MainActivity::class.java))
        }
        binding.accountItemMenu.setOnClickListener {
            startActivity(Intent(requireActivity(), AccountActivity::class.java))
        }
        binding.discountItemMenu.setOnClickListener {
            startActivity(Intent(requireActivity(), DiscountActivity::class.java))
        }
        binding.addressItem.setOnClickListener {
            startActivity(Intent(requireActivity(), AddressActivity::class.java))
        }
        binding.walletItemMenu.setOnClickListener {
            startActivity(Intent(requireActivity(), TransactionsActivity::class.java))
        }

    }

    companion object{
        /**
         * Putting the flag in arguments lets it survive when the system recreates the fragment,
         * unlike a constructor parameter.
         */
        fun newInstance(isBackShown : Boolean) : ProfileFragment{
            return ProfileFragment().also {
                it.arguments = Bundle().also {bundle ->
                    bundle.putBoolean("IsBackShown",isBackShown)
                }
            }
        }
    }
}
