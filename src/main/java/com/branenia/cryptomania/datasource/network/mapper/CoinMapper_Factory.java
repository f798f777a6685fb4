/*
 * Supplies CoinMapper objects to Dagger: get and newInstance build a new mapper on each call, and
 * create returns one shared factory.
 */
package com.branenia.cryptomania.datasource.network.mapper;

import dagger.internal.Factory;

public final class CoinMapper_Factory implements Factory<CoinMapper> {
  @Override
  public CoinMapper get() {
    return newInstance();
  }

  public static CoinMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoinMapper newInstance() {
    return new CoinMapper();
  }

  private static final class InstanceHolder {
    private static final CoinMapper_Factory INSTANCE = new CoinMapper_Factory();
  }
}
