/*
 * Builds the app's object graph and hands one shared ViewModelProvider.Factory to each screen that
 * asks for injection. The constructor only wires providers, so nothing is created until a
 * provider's get() runs. DoubleCheck holds the data store, local data source, Retrofit builder,
 * API, remote service and remote data source to one instance each, while repositories and use
 * cases are wired without it. The constructor fills viewModelProviders and viewModelFactory reads
 * it by class name, so the map is complete before any screen can build a view model.
 */
package com.branenia.cryptomania.application;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.branenia.cryptomania.core.di.NetworkModule;
import com.branenia.cryptomania.core.di.NetworkModule_ProvideInfotifyRemoteServiceFactory;
import com.branenia.cryptomania.core.di.NetworkModule_ProvideRemoteDataSourceFactory;
import com.branenia.cryptomania.core.di.NetworkModule_ProvideWhoServiceFactory;
import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl;
import com.branenia.cryptomania.core.local.AppLocalDataSourceImpl_Factory;
import com.branenia.cryptomania.core.remote.AppRemoteDataSourceImpl;
import com.branenia.cryptomania.core.repositories.CoinsRepository;
import com.branenia.cryptomania.core.repositories.CoinsRepository_Factory;
import com.branenia.cryptomania.core.repositories.ExchangeRepository_Factory;
import com.branenia.cryptomania.core.repositories.MarketChartRepository_Factory;
import com.branenia.cryptomania.core.repositories.OnBoardingRepository;
import com.branenia.cryptomania.core.repositories.OnBoardingRepository_Factory;
import com.branenia.cryptomania.core.usecases.GetCoinItem_Factory;
import com.branenia.cryptomania.core.usecases.GetCoins;
import com.branenia.cryptomania.core.usecases.GetCoins_Factory;
import com.branenia.cryptomania.core.usecases.GetExchanges_Factory;
import com.branenia.cryptomania.core.usecases.GetMarketChart_Factory;
import com.branenia.cryptomania.core.usecases.GetOnBoardingParts_Factory;
import com.branenia.cryptomania.core.usecases.IsOnboardingCompleted_Factory;
import com.branenia.cryptomania.core.usecases.SetOnboardingCompleted_Factory;
import com.branenia.cryptomania.datasource.CoinGeckoApiRemoteService;
import com.branenia.cryptomania.datasource.network.api.CoinGeckoApi;
import com.branenia.cryptomania.datasource.network.mapper.CoinMapper_Factory;
import com.branenia.cryptomania.datasource.network.mapper.ExchangeMapper_Factory;
import com.branenia.cryptomania.datasource.network.mapper.MarketChartMapper_Factory;
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsActivity;
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsActivity_GeneratedInjector;
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel_Factory;
import com.branenia.cryptomania.presentation.coindetails.CoinDetailsViewModel_HiltModules;
import com.branenia.cryptomania.presentation.main.MainActivity;
import com.branenia.cryptomania.presentation.main.MainActivity_GeneratedInjector;
import com.branenia.cryptomania.presentation.main.home.HomeFragment;
import com.branenia.cryptomania.presentation.main.home.HomeFragment_GeneratedInjector;
import com.branenia.cryptomania.presentation.main.home.HomeViewModel_Factory;
import com.branenia.cryptomania.presentation.main.home.HomeViewModel_HiltModules;
import com.branenia.cryptomania.presentation.main.markets.MarketViewModel_Factory;
import com.branenia.cryptomania.presentation.main.markets.MarketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.branenia.cryptomania.presentation.main.markets.MarketsFragment;
import com.branenia.cryptomania.presentation.main.markets.MarketsFragment_GeneratedInjector;
import com.branenia.cryptomania.presentation.onboarding.OnboardingActivity;
import com.branenia.cryptomania.presentation.onboarding.OnboardingActivity_GeneratedInjector;
import com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel_Factory;
import com.branenia.cryptomania.presentation.onboarding.OnboardingViewModel_HiltModules;
import com.branenia.cryptomania.presentation.splash.SplashActivity;
import com.branenia.cryptomania.presentation.splash.SplashActivity_GeneratedInjector;
import com.branenia.cryptomania.presentation.splash.SplashViewModel_Factory;
import com.branenia.cryptomania.presentation.splash.SplashViewModel_HiltModules;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.HashMap;
import java.util.Map;
import retrofit2.Retrofit;

/**
 * The singleton component Hilt would generate: the graph from the first commit's factories, app-wide
 * objects kept single by DoubleCheck and built on first use.
 */
public final class AppComponent implements SplashActivity_GeneratedInjector,
    OnboardingActivity_GeneratedInjector, MainActivity_GeneratedInjector,
    HomeFragment_GeneratedInjector, MarketsFragment_GeneratedInjector,
    CoinDetailsActivity_GeneratedInjector {
  /**
   * Keys are the strings returned by each view model's key provider. create() looks them up with
   * Class.getName(), so a key must equal the view model's class name or that view model cannot be
   * built. The map is written only in the constructor and only read afterwards.
   */
  private final Map<String, javax.inject.Provider<? extends ViewModel>> viewModelProviders =
      new HashMap<>();

  /**
   * One factory instance is shared by every inject method, so all screens resolve view models from
   * the same map.
   */
  public final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // A class with no matching put in the constructor gets null here and fails below.
      javax.inject.Provider<? extends ViewModel> provider =
          viewModelProviders.get(modelClass.getName());
      if (provider == null) {
        throw new IllegalArgumentException("Unknown view model: " + modelClass.getName());
      }
      // The unchecked cast holds only while each key is paired with a provider of that same class.
      // A mismatched pair would surface as a ClassCastException at the caller's assignment, not
      // here.
      return (T) provider.get();
    }
  };

  /**
   * The context is captured by the data store lambda and used only when that provider is first
   * read; CryptoManiaApplication passes itself.
   */
  public AppComponent(Context context) {
    Provider<CryptoManiaDataStore> dataStore = () -> new CryptoManiaDataStore(context);
    // The first get() creates the store and every later get() returns that same object, so all
    // local reads and writes go through one CryptoManiaDataStore.
    Provider<CryptoManiaDataStore> dataStoreProvider = DoubleCheck.provider(dataStore);
    Provider<AppLocalDataSourceImpl> localDataSourceProvider =
        DoubleCheck.provider(AppLocalDataSourceImpl_Factory.create(dataStoreProvider));
    // The builder is memoized, so BASE_URL_PROPERTY is read once, on first use; setting the
    // property later has no effect on this component.
    Provider<Retrofit.Builder> retrofitBuilder = NetworkModule.INSTANCE::provideRetrofitBuilder;
    Provider<Retrofit.Builder> retrofitBuilderProvider = DoubleCheck.provider(retrofitBuilder);
    // One CoinGeckoApi built from that builder feeds one remote service, which feeds one
    // AppRemoteDataSourceImpl shared below by the coins, exchange and market chart repositories.
    Provider<CoinGeckoApi> apiProvider =
        DoubleCheck.provider(NetworkModule_ProvideWhoServiceFactory.create(retrofitBuilderProvider));
    Provider<CoinGeckoApiRemoteService> remoteServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideInfotifyRemoteServiceFactory.create(apiProvider));
    Provider<AppRemoteDataSourceImpl> remoteDataSourceProvider =
        DoubleCheck.provider(NetworkModule_ProvideRemoteDataSourceFactory.create(
            remoteServiceProvider, CoinMapper_Factory.create(), ExchangeMapper_Factory.create(),
            MarketChartMapper_Factory.create()));

    // Repository and use case providers are not wrapped in DoubleCheck, so the component keeps no
    // single copy of them; only their dependencies above are held once.
    Provider<CoinsRepository> coinsRepositoryProvider =
        CoinsRepository_Factory.create(remoteDataSourceProvider, CoinMapper_Factory.create());
    Provider<OnBoardingRepository> onBoardingRepositoryProvider =
        OnBoardingRepository_Factory.create(localDataSourceProvider);
    // getCoinsProvider is reused by both the home and the market view models.
    Provider<GetCoins> getCoinsProvider = GetCoins_Factory.create(coinsRepositoryProvider);

    // Splash needs only the read of the onboarding flag, and onboarding needs the write and the
    // page list. Both go through the same repository provider and so the same data store.
    viewModelProviders.put(SplashViewModel_HiltModules.KeyModule.provide(),
        SplashViewModel_Factory.create(
            IsOnboardingCompleted_Factory.create(onBoardingRepositoryProvider)));
    viewModelProviders.put(OnboardingViewModel_HiltModules.KeyModule.provide(),
        OnboardingViewModel_Factory.create(
            SetOnboardingCompleted_Factory.create(onBoardingRepositoryProvider),
            GetOnBoardingParts_Factory.create(onBoardingRepositoryProvider)));
    viewModelProviders.put(HomeViewModel_HiltModules.KeyModule.provide(),
        HomeViewModel_Factory.create(getCoinsProvider));
    // This key comes from a provider object's get() rather than a static provide(), but it is used
    // the same way as the other keys.
    viewModelProviders.put(MarketViewModel_HiltModules_KeyModule_ProvideFactory.create().get(),
        MarketViewModel_Factory.create(getCoinsProvider, GetExchanges_Factory.create(
            ExchangeRepository_Factory.create(remoteDataSourceProvider,
                ExchangeMapper_Factory.create()))));
    // Coin details combines a market chart use case on the shared remote data source with the
    // single-coin lookup on the coins repository.
    viewModelProviders.put(CoinDetailsViewModel_HiltModules.KeyModule.provide(),
        CoinDetailsViewModel_Factory.create(
            GetMarketChart_Factory.create(MarketChartRepository_Factory.create(
                remoteDataSourceProvider, MarketChartMapper_Factory.create())),
            GetCoinItem_Factory.create(coinsRepositoryProvider)));
  }

  /**
   * Each inject method only sets the shared factory on its screen, and the screen must call it
   * before it first reads viewModelFactory.
   */
  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    splashActivity.setViewModelFactory(viewModelFactory);
  }

  @Override
  public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    onboardingActivity.setViewModelFactory(viewModelFactory);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivity.setViewModelFactory(viewModelFactory);
  }

  @Override
  public void injectHomeFragment(HomeFragment homeFragment) {
    homeFragment.setViewModelFactory(viewModelFactory);
  }

  @Override
  public void injectMarketsFragment(MarketsFragment marketsFragment) {
    marketsFragment.setViewModelFactory(viewModelFactory);
  }

  @Override
  public void injectCoinDetailsActivity(CoinDetailsActivity coinDetailsActivity) {
    coinDetailsActivity.setViewModelFactory(viewModelFactory);
  }
}
