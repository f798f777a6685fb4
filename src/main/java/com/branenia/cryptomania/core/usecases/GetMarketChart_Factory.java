/*
 * Supplies GetMarketChart instances to Dagger, giving each one the MarketChartRepository that the
 * stored provider returns when get runs.
 */
package com.branenia.cryptomania.core.usecases;

import com.branenia.cryptomania.core.repositories.MarketChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMarketChart_Factory implements Factory<GetMarketChart> {
  private final Provider<MarketChartRepository> repositoryProvider;

  public GetMarketChart_Factory(Provider<MarketChartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketChart get() {
    // The provider is consulted on every call and never cached here, so whether use cases share a
    // MarketChartRepository depends entirely on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketChart_Factory create(
      Provider<MarketChartRepository> repositoryProvider) {
    return new GetMarketChart_Factory(repositoryProvider);
  }

  public static GetMarketChart newInstance(MarketChartRepository repository) {
    return new GetMarketChart(repository);
  }
}
