/*
 * Supplies ExchangeMapper objects to Dagger: get and newInstance construct a new mapper on each
 * call, while create returns one factory shared by every caller.
 */
package com.branenia.cryptomania.datasource.network.mapper;

import dagger.internal.Factory;

public final class ExchangeMapper_Factory implements Factory<ExchangeMapper> {
  @Override
  public ExchangeMapper get() {
    return newInstance();
  }

  public static ExchangeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangeMapper newInstance() {
    return new ExchangeMapper();
  }

  private static final class InstanceHolder {
    private static final ExchangeMapper_Factory INSTANCE = new ExchangeMapper_Factory();
  }
}
