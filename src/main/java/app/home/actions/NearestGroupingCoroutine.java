/*
 * Clusters the given nearby posts into groups and publishes them. It repeatedly takes the first
 * unassigned post as a seed and gathers every remaining post within 10 metres of that seed. Each
 * pass records a NearestPostGroup numbered from 0 at the centre of the group's bounding box and
 * removes its members, until no posts remain. The view model's nearestPosts list is cleared first
 * and refilled with the groups, which also go into the UI state flow; NearestGroupSelectCoroutine
 * later searches that list by position.
 */
package app.home.actions;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.torletor.yedegar.data.remote.dto.NearestPostGroup;
import com.torletor.yedegar.domain.model.NearestPost;

import app.ui.common.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.torletor.yedegar.ui.view.home.HomeViewModel$checkForNearestGroupPosts$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class NearestGroupingCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    // Copied into a working list before grouping, so this list itself is not modified.
    public final List<NearestPost> nearestPosts;

    public NearestGroupingCoroutine(HomeViewModel homeViewModel, List<NearestPost> list, Continuation<? super NearestGroupingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeViewModel;
        this.nearestPosts = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NearestGroupingCoroutine nearestGroupingCoroutine = new NearestGroupingCoroutine(this.viewModel, this.nearestPosts, (Continuation) continuation);
        return (Continuation) nearestGroupingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NearestGroupingCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        // The old groups are cleared before any work, so if grouping throws, the view model is
        // left with an empty list.
        homeViewModel.nearestPosts.clear();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.nearestPosts);
        ArrayList arrayList2 = new ArrayList();
        int i = 0;
        while (true) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Needs at least one post: an empty input makes get(0) throw IndexOutOfBoundsException
            // on the first pass.
            NearestPost first = (NearestPost) arrayList.get(0);
            arrayList.remove(first);
            Location createLocation = UiUtils.createLocation(first.getLat(), first.getLng());
            ArrayList<NearestPost> arrayList3 = new ArrayList<>();
            arrayList3.add(first);
            Iterator iterator = arrayList.iterator();
            // Collect the remaining posts lying within 10 metres of the first one
            while (iterator.hasNext()) {
                NearestPost next = (NearestPost) iterator.next();
                // Distance is measured only from the seed, not chained: with A to B 8 m, B to C 8
                // m and A to C 16 m, seed A takes B, and C later forms its own group.
                if (createLocation.distanceTo(UiUtils.createLocation(next.getLat(), next.getLng())) <= 10.0f) {
                    double latitude = next.getLat();
                    double longitude = next.getLng();
                    builder.include(new LatLng(latitude, longitude));
                    arrayList3.add(next);
                }
            }
            double firstLatitude = first.getLat();
            double firstLongitude = first.getLng();
            // The seed is added to the bounds after the scan, so the builder always holds at least
            // one point and build() cannot fail for lack of one.
            builder.include(new LatLng(firstLatitude, firstLongitude));
            LatLngBounds bounds = builder.build();
            // This is the centre of the bounding box, not the average of the posts; for a lone
            // post it is that post's own position.
            LatLng center = bounds.getCenter();
            double longitude3 = bounds.getCenter().longitude;
            double latitude = center.latitude;
            arrayList2.add(new NearestPostGroup(i, latitude, longitude3, arrayList3));
            Iterator<NearestPost> iterator2 = arrayList3.iterator();
            while (iterator2.hasNext()) {
                NearestPost grouped = iterator2.next();
                // Members are removed by equality, each call removing one matching entry from the
                // working list.
                arrayList.remove(grouped);
            }
            // Every pass removes at least the seed, so the loop always ends; i counts passes, so n
            // groups get indices 0 through n minus 1.
            if (arrayList.isEmpty()) {
                break;
            }
            i++;
        }
        // The view model's list receives the same group objects that are published to the state
        // through arrayList2.
        homeViewModel.nearestPosts.addAll(arrayList2);
        MutableStateFlow mutableState;
        Object value;
        // The read-copy-write is retried until compareAndSet succeeds, so an update made meanwhile
        // by another writer is not overwritten.
        do {
            mutableState = homeViewModel.mutableState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, HomeUiState.copy$default((HomeUiState) value, null, null, null, arrayList2, null, null, null, null, null, null, null, null, null, 131055)));
        return Unit.INSTANCE;
    }
}
