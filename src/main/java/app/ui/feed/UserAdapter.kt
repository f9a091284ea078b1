package app.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torletor.yedegar.R
import com.torletor.yedegar.domain.model.UserProfile
import com.torletor.yedegar.util.CustomGlideModule
import de.hdodenhof.circleimageview.CircleImageView

/** Rows of users (followers, followings, blocked); a tap hands the user to onClick. */
class UserAdapter(@JvmField val onClick: (UserProfile) -> Unit) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<UserProfile>() {
        override fun areItemsTheSame(oldItem: UserProfile, newItem: UserProfile) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: UserProfile, newItem: UserProfile) = oldItem == newItem
    })

    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_contact_item2, parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val user = differ.currentList[position]
        val view = holder.itemView
        // The loader shows its default picture for a user without one, in place of the row's last request.
        CustomGlideModule.ImageLoader.loadProfileImage(user.profilePicture, view.requireViewById<CircleImageView>(R.id.profile_civ))
        view.requireViewById<TextView>(R.id.nickName_tv).text = user.nickname
        view.requireViewById<TextView>(R.id.username_tv).text = "@" + user.username
        view.requireViewById<View>(R.id.contact_name_tv).visibility = View.GONE
        view.requireViewById<View>(R.id.follow_tv).visibility = View.GONE
        view.setOnClickListener { onClick(user) }
    }
}
