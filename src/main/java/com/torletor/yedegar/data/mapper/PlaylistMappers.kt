package com.torletor.yedegar.data.mapper

import com.torletor.yedegar.data.remote.dto.response.CreatedPlaylistResponse
import com.torletor.yedegar.data.remote.dto.response.PlaylistItemResponse
import com.torletor.yedegar.data.remote.dto.response.PlaylistMusicItem
import com.torletor.yedegar.data.remote.dto.response.PlaylistResponse
import com.torletor.yedegar.data.remote.dto.response.UploadedMusicResponse
import com.torletor.yedegar.data.remote.dto.response.UserProfileResponse
import com.torletor.yedegar.data.remote.dto.response.report.ReportResponseItem
import com.torletor.yedegar.data.remote.dto.response.report.UpdatedPlaylistResponse
import com.torletor.yedegar.domain.model.CreatedPlaylist
import com.torletor.yedegar.domain.model.Playlist
import com.torletor.yedegar.domain.model.PlaylistItem
import com.torletor.yedegar.domain.model.PlaylistMusic
import com.torletor.yedegar.domain.model.ReportReason
import com.torletor.yedegar.domain.model.UpdatedPlaylist

fun PlaylistResponse.toPlaylist() = Playlist(
    identifier.orEmpty(), lat ?: 0.0, lng ?: 0.0, title.orEmpty(),
    (user ?: UserProfileResponse()).toUserProfile(), musics.orEmpty().map { it.toPlaylistMusic() }
)

fun PlaylistMusicItem.toPlaylistMusic() =
    PlaylistMusic(id ?: 0, url.orEmpty(), title.orEmpty(), artists.orEmpty(), size ?: 0, duration ?: 0)

fun UploadedMusicResponse.toPlaylistMusic() =
    PlaylistMusic(id ?: 0, url.orEmpty(), title.orEmpty(), artists.orEmpty(), size ?: 0, duration ?: 0)

fun PlaylistItemResponse.toPlaylistItem() = PlaylistItem(identifier.orEmpty(), title.orEmpty())

fun CreatedPlaylistResponse.toCreatedPlaylist() = CreatedPlaylist(title.orEmpty(), identifier.orEmpty())

fun UpdatedPlaylistResponse.toUpdatedPlaylist() =
    UpdatedPlaylist(title.orEmpty(), lat ?: 0.0, lng ?: 0.0, identifier.orEmpty())

fun ReportResponseItem.toReportReasons() = ReportReason(id ?: 0, title.orEmpty())
