package welsara;

/** What a close task runs against: its owner, whose storage is the database manager. */
final class Database {
   final Owner owner;

   Database(Owner owner) {
      this.owner = owner;
   }

   static final class Owner {
      final ErrorHandler storage;

      Owner(ErrorHandler storage) {
         this.storage = storage;
      }
   }
}
