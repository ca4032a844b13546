/*
 * Supplies on each invoke either the application's assets or a newly opened ObjectBox BoxStore,
 * depending on the action code. For the store, four entities and their properties are written into
 * one FlatBufferBuilder through ModelBuilder, the model table is finished, and the bytes go to a
 * BoxStoreBuilder along with the four generated entity-info instances. The application context and
 * its files directory are then resolved by reflection, an objectbox subdirectory is created under
 * it, and the store is opened there. Each action-0 call builds a new BoxStore over the same
 * directory.
 */
package com.quamenix.data.common;

import android.app.Application;
import android.content.Context;

import com.quamenix.data.bodygram.entity.local.BodyGramRecommendedSizeCache_;
import com.quamenix.data.history.entity.SearchHistory_;
import com.quamenix.data.order.entity.local.OrderStatusCache_;
import com.quamenix.data.store.entity.local.StoreCache_;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BoxStoreProvider implements Function0 {
    public final int action;
    public final Application application;

    public BoxStoreProvider(Application application, int action) {
        this.action = action;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Any non-zero action, not only 1, returns the assets; only 0 builds the store.
        if (this.action != 0) {
            return application.getAssets();
        } else {
            // The six values set on c through h are read back after the entities are written and
            // encoded with IdUid.a into fields 4, 5 and 7 of the model table.
            ModelBuilder modelBuilder = new ModelBuilder();
            modelBuilder.c = 14;
            modelBuilder.d = 4860217469636643408L;
            modelBuilder.e = 6;
            modelBuilder.f = 852543643658216113L;
            modelBuilder.g = 1;
            modelBuilder.h = 5108367890383060336L;
            FlatBufferBuilder flatBuffer = modelBuilder.a;
            // All four entities are written into the same flat buffer, one after another: each
            // EntityBuilder runs d, e, its f calls, then b before the next one is created.
            ModelBuilder.EntityBuilder entity = new ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "BodyGramRecommendedSizeCache");
            entity.d(4860217469636643408L, 14);
            entity.e(6473630020569667357L, 4);
            entity.i = 1;
            ModelBuilder.PropertyBuilder property = entity.f(6, "id");
            property.c(7056453919576611453L, 1);
            property.b(1);
            entity.f(9, "productId").c(6473630020569667357L, 4);
            entity.f(9, "recommendedSize").c(1071591089222014608L, 3);
            entity.b();
            entity = new ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "OrderStatusCache");
            entity.d(798102220718200092L, 13);
            entity.e(6123995504994894754L, 2);
            property = entity.f(6, "id");
            property.c(8284492856772948786L, 1);
            property.b(1);
            property = entity.f(9, "orders");
            property.c(6123995504994894754L, 2);
            property.b(2);
            entity.b();
            entity = new ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "SearchHistory");
            entity.d(7202653909299182921L, 6);
            entity.e(1918672453880508181L, 24);
            property = entity.f(6, "id");
            property.c(892996773071795079L, 1);
            property.b(1);
            property = entity.f(5, "type");
            property.c(3540954139565368479L, 2);
            property.b(2);
            entity.f(9, "keyword").c(2516811761801345736L, 8);
            entity.f(9, "url").c(3460000083184592849L, 20);
            entity.f(6, "timestamp").c(617905393010732599L, 5);
            property = entity.f(5, "genderId");
            property.c(4548401946811530996L, 15);
            property.b(2);
            entity.f(9, "genderName").c(955471528622022318L, 11);
            property = entity.f(5, "classId");
            property.c(456831938256504763L, 16);
            property.b(2);
            entity.f(9, "className").c(8052122487658200050L, 13);
            property = entity.f(5, "categoryId");
            property.c(8998577610638777732L, 17);
            property.b(2);
            entity.f(9, "categoryName").c(7820390971829599003L, 14);
            entity.f(5, "depth").c(2042897377648571205L, 7);
            entity.f(9, "genderKey").c(3034908139509405722L, 21);
            entity.f(9, "classKey").c(5676067460014020858L, 22);
            entity.f(9, "region").c(1918672453880508181L, 24);
            entity.b();
            entity = new ModelBuilder.EntityBuilder(modelBuilder, flatBuffer, "StoreCache");
            entity.d(6637666855836124124L, 8);
            entity.e(8321764323385612507L, 2);
            property = entity.f(6, "id");
            property.c(5386009668310404741L, 1);
            property.b(129);
            entity.f(9, "data").c(8321764323385612507L, 2);
            entity.b();
            // Serialize the model into the flat buffer
            int nameOffset = flatBuffer.e("default");
            int entitiesOffset = modelBuilder.a(modelBuilder.b);
            flatBuffer.l(9);
            flatBuffer.b(1, nameOffset);
            flatBuffer.a(0, 2);
            boolean forceDefaults = flatBuffer.l;
            flatBuffer.h(8, 0);
            // The flat buffer grows from the end backward, so the write position is moved down by
            // 8 before the long is stored there.
            flatBuffer.a.putLong(flatBuffer.b -= 8, 1L);
            flatBuffer.k(2);
            flatBuffer.b(3, entitiesOffset);
            Integer lastEntityId = modelBuilder.c;
            // Always true here, since c, e and g were assigned above; a null would simply leave
            // that field out of the table.
            if (lastEntityId != null) {
                flatBuffer.d(4, IdUid.a(flatBuffer, lastEntityId.intValue(), modelBuilder.d));
            }
            Integer lastIndexId = modelBuilder.e;
            if (lastIndexId != null) {
                flatBuffer.d(5, IdUid.a(flatBuffer, lastIndexId.intValue(), modelBuilder.f));
            }
            Integer lastRelationId = modelBuilder.g;
            if (lastRelationId != null) {
                flatBuffer.d(7, IdUid.a(flatBuffer, lastRelationId.intValue(), modelBuilder.h));
            }
            int modelOffset = flatBuffer.f();
            flatBuffer.h(flatBuffer.c, 4);
            flatBuffer.h(4, 0);
            flatBuffer.i(flatBuffer.g() - modelOffset + 4);
            ((Buffer) flatBuffer.a).position(flatBuffer.b);
            flatBuffer.g = true;
            // The entity infos added next follow the same order as the entities written into the
            // model above.
            BoxStoreBuilder storeBuilder = new BoxStoreBuilder(flatBuffer.j());
            ArrayList entities = storeBuilder.f;
            entities.add(BodyGramRecommendedSizeCache_.__INSTANCE);
            entities.add(OrderStatusCache_.__INSTANCE);
            entities.add(SearchHistory_.__INSTANCE);
            entities.add(StoreCache_.__INSTANCE);
            storeBuilder.e = 12;
            Application app = this.application;
            Context applicationContext = app.getApplicationContext();
            if (applicationContext == null) {
                throw new NullPointerException("Context may not be null");
            } else {
                Object context;
                try {
                    // getApplicationContext is looked up and called on the context's runtime
                    // class; a missing method or an exception inside the call is rethrown as a
                    // RuntimeException with the cause attached.
                    Method getContextMethod = applicationContext.getClass().getMethod("getApplicationContext");
                    context = getContextMethod.invoke(applicationContext);
                } catch (Exception exception) {
                    throw new RuntimeException("context must be a valid Android Context", exception);
                }

                storeBuilder.d = context;
                // A directory is resolved only when neither b nor c was already set and the
                // reflective call returned a context; otherwise the step further down works from
                // whatever c holds.
                if (storeBuilder.b == null && storeBuilder.c == null && context != null) {
                    File directory;
                    // The labeled block lets a non-null first result skip the retry and the null
                    // check: a null is retried exactly once, and only a second null throws.
                    resolveFilesDir:
                    {
                        try {
                            Method getFilesDirMethod = context.getClass().getMethod("getFilesDir");
                            directory = (File) getFilesDirMethod.invoke(context);
                            if (null != directory) {
                                break resolveFilesDir;
                            }

                            System.err.println("getFilesDir() returned null - retrying once...");
                            directory = (File) getFilesDirMethod.invoke(context);
                        } catch (Exception exception) {
                            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)", exception);
                        }

                        if (null == directory) {
                            throw new IllegalStateException("Android files dir is null");
                        }
                    }

                    // The files directory must already exist; only the objectbox subdirectory
                    // below it is created here.
                    if (!directory.exists()) {
                        throw new IllegalStateException("Android files dir does not exist");
                    }

                    directory = new File(directory, "objectbox");
                    if (!directory.exists()) {
                        // mkdir's result is ignored and existence is checked again instead, so a
                        // directory that appeared through another caller still counts as success.
                        directory.mkdir();
                        if (!directory.exists()) {
                            String path = directory.getAbsolutePath();
                            throw new RuntimeException("Could not init Android base dir at " + path);
                        }
                    }

                    // Catches a plain file already named objectbox, for which exists() was true
                    // and mkdir was skipped.
                    if (!directory.isDirectory()) {
                        String path = directory.getAbsolutePath();
                        throw new RuntimeException("Android base dir is not a dir: " + path);
                    }

                    storeBuilder.c = directory;
                }

                // The store path ends up nested: with c set to files/objectbox, b becomes
                // files/objectbox/objectbox; with no c it is the relative path objectbox.
                if (storeBuilder.b == null) {
                    File baseDirectory = storeBuilder.c;
                    if (baseDirectory != null) {
                        storeBuilder.b = new File(baseDirectory, "objectbox");
                    } else {
                        storeBuilder.b = new File("objectbox");
                    }
                }

                return new BoxStore(storeBuilder);
            }
        }
    }
}
