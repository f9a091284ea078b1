/*
 * Zero-argument callback whose result depends on kind. Kind 0 resolves the ViewModel factory for a
 * fragment: it uses the default factory of the store owner obtained from a Lazy, and falls back to
 * the fragment's own factory. Any other kind builds a map from alternative JSON names to element
 * indexes for a serial descriptor, and rejects a name claimed twice. The subject and holder fields
 * change meaning with kind, so callers must supply the types each branch casts them to.
 */
package appui;

import kotlin.collections.MapsKt;

import core.Lazy;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import functions.Callback0;

import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.internal.JsonException;
import jsoninternal.NameChecks;

import runtime.AbstractLambda;
import runtime.Equality;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

public final class MultiProvider extends AbstractLambda implements Callback0
{
    /**
     * For kind 0, the fragment used as the fallback factory source; for other kinds, the
     * SerialDescriptor whose elements are scanned.
     */
    public final Object subject;
    /**
     * For kind 0, a Lazy that yields the ViewModelStoreOwner; for other kinds, the Json instance.
     */
    public final Object holder;
    public final int kind;

    public MultiProvider(Object subject, int kind, Object holder)
    {
        super(0);
        this.kind = kind;
        this.subject = subject;
        this.holder = holder;
    }

    @Override
    public final Object invoke()
    {
        switch(kind)
        {
            case 0:
            {
                HasDefaultViewModelProviderFactory owner;
                ViewModelProvider.Factory provider = null;
                final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) holder).getValue();
                if(storeOwner instanceof HasDefaultViewModelProviderFactory)
                {
                    owner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                else
                {
                    owner = null;
                }

                // An owner that lacks HasDefaultViewModelProviderFactory, or that returns a null
                // factory, falls through to the fragment's factory.
                if(owner != null)
                {
                    provider = owner.getDefaultViewModelProviderFactory();
                }

                if(provider != null)
                {
                    return provider;
                }
                else
                {
                    provider = ((androidx.fragment.app.Fragment) this.subject).getDefaultViewModelProviderFactory();
                    return provider;
                }
            }
            default:
            {
                // Insertion-ordered map from each alternative name to the index of the element
                // that declared it; it is built fresh on each call.
                final Map map = (Map) new LinkedHashMap();
                final Json context = (Json) this.holder;
                final JsonConfiguration configuration = context.getConfiguration();
                final SerialDescriptor descriptor = (SerialDescriptor) this.subject;
                // Validation runs before the scan, so a failing check stops the call before any
                // names are collected.
                NameChecks.validate(descriptor, context);
                final int elementCount = descriptor.getElementsCount();
                for(int elementIndex = 0; elementIndex < elementCount; ++elementIndex)
                {
                    // Elements without a JsonNames annotation contribute no names to the map.
                    final Iterable annotations = (Iterable) descriptor.getElementAnnotations(elementIndex);
                    final ArrayList matching = new ArrayList();
                    final Iterator iterator = annotations.iterator();
                    while(iterator.hasNext())
                    {
                        final Object annotation = iterator.next();
                        if(annotation instanceof JsonNames)
                        {
                            matching.add(annotation);
                        }
                    }

                    // only a single alternative-names annotation per element is taken into account
                    final JsonNames alternativeNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if(alternativeNames != null)
                    {
                        final String[] names = alternativeNames.names();
                        if(names != null)
                        {
                            final String[] nameArray = names;
                            final int nameCount = names.length;
                            for(int nameIndex = 0; nameIndex < nameCount; ++nameIndex)
                            {
                                final String name = nameArray[nameIndex];
                                String elementType;
                                // The label only shapes the error message: enum descriptors say
                                // enum value, and all other descriptors say property.
                                if(Equality.areEqual(descriptor.getKind(), SerialKind.ENUM.INSTANCE))
                                {
                                    elementType = "enum value";
                                }
                                else
                                {
                                    elementType = "property";
                                }

                                // A name already present fails at once and cites both elements.
                                // For example, if element 0 registered the alias id and element 2
                                // also lists id, the message names element 2 and then element 0,
                                // found through the stored index. An element that lists the same
                                // name twice also fails.
                                if(map.containsKey(name))
                                {
                                    throw new JsonException("The suggested name \'" + name + "\' for " + elementType + ' ' + descriptor.getElementName(elementIndex) + " is already one of the names for " + elementType + ' ' + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor);
                                }

                                // Reached only for unseen names, so an earlier element's entry is
                                // never overwritten.
                                map.put(name, elementIndex);
                            }
                        }
                    }
                }

                Object result;
                // An empty result is replaced by Kotlin's shared empty map instead of returning
                // the mutable LinkedHashMap.
                if(map.isEmpty())
                {
                    result = MapsKt.emptyMap();
                }
                else
                {
                    result = map;
                }

                return result;
            }
        }
    }
}
