/*
 * Sets the database field of DialogCenterHistoryFragment from its Dagger provider. injectMembers
 * asks the provider for a value on each call. injectDatabase writes the package-private field
 * directly, so the fragment holds its database once onAttach has run.
 */
package es.braratra.ui.dialog;

import dagger.MembersInjector;

import es.braratra.repository.db.AppDatabase;

import javax.inject.Provider;

public final class DialogCenterHistoryFragment_MembersInjector
    implements MembersInjector<DialogCenterHistoryFragment> {
  private final Provider<AppDatabase> databaseProvider;

  public DialogCenterHistoryFragment_MembersInjector(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<DialogCenterHistoryFragment> create(
      Provider<AppDatabase> databaseProvider) {
    return new DialogCenterHistoryFragment_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(DialogCenterHistoryFragment instance) {
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectDatabase(DialogCenterHistoryFragment instance, AppDatabase database) {
    instance.database = database;
  }
}
