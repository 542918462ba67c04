/*
 * Toggles a message's id in the Cache service's entry set and replies with an added or removed
 * message. The static initializer sets the pending value that handle checks, and builds the name
 * passed to the superclass.
 */
package welsara;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PluginRegistry extends Messenger2 {
private static transient String pending;
private static final transient String pluginName;
protected static transient String tag = "";

@Override
public final void handle(ServerGroupAgent msg, String... g) {
String pendingValue = getPending();
Cache cache = (Cache) getPlugin().getService(Cache.class);
// Nothing happens unless a pending value has been set and the message carries an id.
if (pendingValue == null || !msg.hasId()) return;
final boolean contains = cache.entries.contains(msg.getId());
// An id that is already present is removed, and if that empties the set, a fresh set from
// SetFactory replaces it.
if (contains) {
cache.entries.remove(msg.getId());
if (cache.entries.isEmpty()) cache.entries = SetFactory.create();
CharSequence removed = (CharSequence) Messages.removed;
Messenger2.reply.send(removed);
throw null;
}
// Before an add into an empty set, the set is swapped for a concurrent one backed by
// ConcurrentHashMap.
if (cache.entries.isEmpty()) cache.entries = Collections.newSetFromMap((Map) new ConcurrentHashMap<>());
cache.entries.add(msg.getId());
CharSequence added = (CharSequence) Messages.added;
Messenger2.reply.send(added);
throw null;
}

public PluginRegistry(PluginHost server) {
super(pluginName, server);}

public static final void setPending(String string)
{PluginRegistry.pending = string;}

public static final String getPending()
{return pending;}

static {
while (PluginRegistry.class.getName().length() << 11 != 22528) { /* empty */ }
setPending("".concat(tag));
char[] chars = "".toCharArray();
int length = chars.length;
int index = 0;
do {
int key;
switch (index % 7) {
case 0: key = 49; break;
case 1: key = 44; break;
case 2: key = 62; break;
case 3: key = 42; break;
case 4: key = 84; break;
case 5: key = 104; break;
default: key = 2; break;
}
// Each char is XORed with 102 ^ key, where key cycles through seven values by index.
chars[index] = (char) (chars[index] ^ (102 ^ key));
index++;
} while (index < length);
pluginName = new String(chars);
Object o = null;
while (PluginRegistry.class.getSimpleName().length() != 1 << 1) { /* empty */ }
}
}
