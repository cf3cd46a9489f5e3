/*
 * Retrofit declarations for course data. Both calls take their address from @Url and add one int
 * query parameter: type for the list of course types and typeId for one type's details.
 */
package app.service;

import com.miritra.shophome.network.entity.CourseDetailEntity;
import com.miritra.shophome.network.entity.CourseEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CourseService {
    @GET
    Observable<CourseEntity> queryCourseTypes(@Url String url, @Query("type") int type);

    @GET
    Observable<CourseDetailEntity> queryCourseInfo(@Url String url, @Query("typeId") int typeId);
}
