/*
 * Dagger module that makes ApiImpl the object injected wherever Api is requested.
 */
package es.braratra.di.module;

import dagger.Binds;
import dagger.Module;

import es.braratra.repository.api.Api;
import es.braratra.repository.api.ApiImpl;

@Module
public abstract class ApiModule {

    @Binds
    abstract Api provideApi(ApiImpl impl);
}
