/*
 * Declares the Dagger component tree behind the app's dependency injection. The singleton root
 * installs builder modules for the activity-retained and service subcomponents. The
 * activity-retained component installs builders for the activity and ViewModel subcomponents, the
 * activity component installs builders for fragment and view subcomponents, and the fragment
 * component installs the view-with-fragment builder. Each builder module uses @Binds to publish a
 * subcomponent's Builder under the matching Hilt builder interface, which Hilt's component
 * managers fetch through the entry-point interfaces the components implement. A child sees every
 * binding of its ancestors, so AppModule's bindings reach every level.
 */
package com.obvano.obvano.di;

import com.obvano.obvano.BaseActivity_GeneratedInjector;
import com.obvano.obvano.BaseFragment_GeneratedInjector;
import com.obvano.obvano.view.activity.MainActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.authentication.AuthenticationActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.checkout.CheckOutActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.create_order.CreateOrderActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.doodle_web.DoodleWebActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.notification.NotificationActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.photo_gallery.GalleryActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.splash.SplashActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.video_player.VideoPlayerActivity_GeneratedInjector;
import com.obvano.obvano.view.activity.webview.WebViewActivity_GeneratedInjector;
import com.obvano.obvano.view.fragment.activate_account.ReActivateAccountFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.change_email.ChangeEmailAddressFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.change_mobile_number.ChangeMobileNumberFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.change_password.ChangePasswordFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact.ConversationDetailFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact.ConversationsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact.MyContactsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact.RequestCorrectionalFacilityFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact.UpdateContactFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.contact_us.ContactUsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.CreateNewOrderFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.DocumentsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.DoodleForKidsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.DoodleWebFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.TextCardsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.create_order.TextLettersFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.forgot_password.ForgotPasswordFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.generic_webview.WebViewFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.gift_of_communication.GiftOfCommunicationFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.home.HomeBannerFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.login.LoginFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.my_account.MyAccountFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.notification.NotificationsFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.payment.AddCardFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.payment.CheckoutFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.payment.OrderDetailFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.payment.TransactionHistoryFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.register_account.CreateNewAccountFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.reviews.WriteAReviewFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.verify_account.VerifyAccountFragment_GeneratedInjector;
import com.obvano.obvano.view.fragment.verify_mobile_number.VerifyMobileNumberFragment_GeneratedInjector;
import com.obvano.obvano.viewmodel.AppViewModel_HiltModules;
import com.obvano.obvano.viewmodel.AuthViewModel_HiltModules;
import com.obvano.obvano.viewmodel.ContactUsViewModel_HiltModules;
import com.obvano.obvano.viewmodel.ConversationViewModel_HiltModules;
import com.obvano.obvano.viewmodel.DiscountDealViewModel_HiltModules;
import com.obvano.obvano.viewmodel.HelpTopicViewModel_HiltModules;
import com.obvano.obvano.viewmodel.MyContactsViewModel_HiltModules;
import com.obvano.obvano.viewmodel.OrderViewModel_HiltModules;
import com.obvano.obvano.viewmodel.ReviewViewModel_HiltModules;
import com.obvano.obvano.viewmodel.TransactionViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds nothing but nested components and modules, and the private constructor keeps it from being
 * instantiated, so it acts purely as a namespace for the whole hierarchy.
 */
public final class HiltApplication_HiltComponents {
  private HiltApplication_HiltComponents() {
  }

  /**
   * Listing ActivityRetainedC under subcomponents makes its Builder injectable wherever this
   * module is installed, which is only SingletonC, so ActivityRetainedC becomes a direct child of
   * the singleton root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the subcomponent's own Builder as the Hilt ActivityRetainedComponentBuilder without
     * writing a provider method; each build through that builder yields a new ActivityRetainedC
     * instance.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, this makes ServiceC a child of the root, a sibling of
   * ActivityRetainedC, so services cannot see activity-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's Builder as ServiceComponentBuilder, the type ServiceComponentManager
     * requests through the entry point SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements HiltApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Lists no modules, so everything a service can have injected comes from its ancestor
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extending ServiceComponentBuilder gives the Builder its methods and lets Hilt create
     * ServiceC without naming this class.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the singleton root and each activity, and it is the parent of both ActivityC and
   * ViewModelC. Each of the ten ViewModels contributes a KeyModule here and a matching BindsModule
   * in ViewModelC. The keys therefore exist at this level, before any ViewModelC is built, while
   * the bindings that construct the ViewModels exist only inside ViewModelC. Adding or removing a
   * ViewModel has to touch both lists together.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.KeyModule.class,
          AuthViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          ConversationViewModel_HiltModules.KeyModule.class,
          DiscountDealViewModel_HiltModules.KeyModule.class,
          HelpTopicViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyContactsViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          ReviewViewModel_HiltModules.KeyModule.class,
          TransactionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's activity-retained component manager uses this builder, through the entry point
    // SingletonC implements, to create one instance of this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in ActivityRetainedC, so each ActivityC can reach bindings held by the retained
   * component above it.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Publishes ActivityC's Builder as ActivityComponentBuilder, which ActivityComponentManager
     * retrieves through the entry point ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child, so ViewModels cannot inject activity-scoped objects.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets the ViewModel factory build a ViewModelC by asking for the Hilt
     * ViewModelComponentBuilder interface.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Only activities whose injector interface appears in this implements list can be injected from
   * this component, so a new injected activity must be added here. HiltWrapper_ActivityModule
   * supplies the activity binding, and the DefaultViewModelFactories module with
   * ActivityEntryPoint supplies the activity's default ViewModel factory.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      CheckOutActivity_GeneratedInjector,
      CreateOrderActivity_GeneratedInjector,
      DoodleWebActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager creates one ActivityC per activity instance through this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment's component has its host activity's component as
   * parent and can inject activity-level bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Publishes FragmentC's Builder as FragmentComponentBuilder for FragmentComponentManager,
     * reached through the entry point ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC the component for views attached directly to an
   * activity, with no fragment in between.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's Builder under the type ViewComponentManager requests through ActivityC's
     * entry point.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lists no modules, so a view injected here sees only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ActivityC, this component can inject only the fragments whose injector interfaces it
   * implements, and a new injected fragment must be added to the list. FragmentEntryPoint provides
   * the fragment's default ViewModel factory, and the builder entry point lets views inside the
   * fragment obtain their own subcomponent.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements BaseFragment_GeneratedInjector,
      ReActivateAccountFragment_GeneratedInjector,
      ChangeEmailAddressFragment_GeneratedInjector,
      ChangeMobileNumberFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ConversationDetailFragment_GeneratedInjector,
      ConversationsFragment_GeneratedInjector,
      MyContactsFragment_GeneratedInjector,
      RequestCorrectionalFacilityFragment_GeneratedInjector,
      UpdateContactFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector,
      CreateNewOrderFragment_GeneratedInjector,
      DocumentsFragment_GeneratedInjector,
      DoodleForKidsFragment_GeneratedInjector,
      DoodleWebFragment_GeneratedInjector,
      TextCardsFragment_GeneratedInjector,
      TextLettersFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      GiftOfCommunicationFragment_GeneratedInjector,
      HomeBannerFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      AddCardFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector,
      CreateNewAccountFragment_GeneratedInjector,
      WriteAReviewFragment_GeneratedInjector,
      VerifyAccountFragment_GeneratedInjector,
      VerifyMobileNumberFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager uses this builder to create one FragmentC per fragment instance.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so views created inside a fragment get a component whose parent
   * is that fragment's component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Publishes ViewWithFragmentC's Builder as ViewWithFragmentComponentBuilder for
     * ViewComponentManager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules, so its bindings come entirely from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule registers one ViewModel for the factory to construct. HiltViewModelFactory
   * builds a fresh ViewModelC for each ViewModel it creates and reads those registrations through
   * ViewModelFactoriesEntryPoint. A ViewModel whose BindsModule is missing here cannot be created
   * this way, even if its key is present in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AppViewModel_HiltModules.BindsModule.class,
          AuthViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          ConversationViewModel_HiltModules.BindsModule.class,
          DiscountDealViewModel_HiltModules.BindsModule.class,
          HelpTopicViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MyContactsViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          ReviewViewModel_HiltModules.BindsModule.class,
          TransactionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The ViewModel factory requests this builder through the ViewModelComponentBuilder binding
    // declared in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }
}
