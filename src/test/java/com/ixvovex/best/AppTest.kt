/*
 * Drives the app under Robolectric. The helpers start activities and idle the main looper, find
 * pages by the "f" plus position tags that ViewPager2's fragment adapter gives them, search view
 * trees by id or exact text, and follow started intents to the next activity. Each test class
 * covers one area: main tabs, home, games, knowledge, videos or the mine page. Each checks what
 * those screens show against fixed data, such as 14, 3 and 3 games per type. AppStart finds the
 * launcher activity from the manifest rather than naming it.
 */
package com.ixvovex.best

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvovex.best.activity.*
import com.ixvovex.best.data.GameBean
import com.ixvovex.best.fragment.*
import com.ixvovex.best.util.CalendarUtil.getDateTime
import com.ixvovex.model.base.*
import com.ixvovex.model.data.KnowledgeData
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.manager.ThirdLibManager
import com.ixvovex.model.util.LiveDataBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_main.mViewPager2
import kotlinx.android.synthetic.main.game_detail_activity.*
import kotlinx.android.synthetic.main.knowledge_detail_activity.llDesc
import kotlinx.android.synthetic.main.privacy_activity.mWebView
import kotlinx.android.synthetic.main.video_detail_activity.mSampleCoverVideo
import org.junit.Assert.*
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog.getLatestDialog
import java.time.Duration

/** The app's start, apart from the tests: prints the launcher screen's texts. */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val app = getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Takes the first launcher match; the intent is limited to this package, so no other app's
        // launcher can match.
        val name = app.packageManager.queryIntentActivities(launcher, 0)[0].activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        fun print(view: View) {
            // Skips views that are hidden or have no area on screen, such as pages the pager holds
            // off screen.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) {
                // Text drawn in verify_success is marked as selected, the same colour assertTab
                // expects on the current tab.
                println("  ${view.text}" + if (view.currentTextColor == app.getColor(R.color.verify_success)) "  [selected]" else "")
            }
            // Depth first, so texts print in layout order.
            if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
        }
        println("$name shows:")
        print(activity.root)
    }
}

/**
 * Runs the main-looper tasks due within the next two seconds, enough for posted work and the 500
 * ms refresh finish.
 */
fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))

fun <T : Activity> start(type: Class<T>, extras: Intent = Intent()): T =
    buildActivity(type, Intent(getApplication(), type).putExtras(extras)).setup().get().also { idle() }

fun page(index: Int, fragment: Fragment? = null): Fragment =
    (fragment?.childFragmentManager ?: start(MainActivity::class.java).supportFragmentManager).findFragmentByTag("f$index")!!

val Fragment.root: View get() = requireView()
val Activity.root: View get() = window.decorView
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)!!

@Suppress("UNCHECKED_CAST")
fun <T : View> View.all(id: Int): List<T> = (if (this.id == id) listOf(this as T) else listOf()) +
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all<T>(id) } else listOf()

fun View.texts(id: Int) = all<TextView>(id).map { it.text.toString() }

/**
 * The first RecyclerView with the id mRecyclerView, depth first; throws if there is none.
 */
val View.list get() = all<RecyclerView>(R.id.mRecyclerView)[0]

/** Empties the list, pulls to refresh and says how many items came back. */
fun View.refresh(): Int {
    (list.adapter as? BaseQuickAdapter<*, *>)?.data?.clear()
    // autoRefresh behaves like a pull, so the page's own refresh listener runs.
    all<SmartRefreshLayout>(R.id.mRefreshLayout)[0].autoRefresh()
    idle()
    return list.adapter!!.itemCount
}

fun View.tap(text: String) {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    // findViewsWithText matches substrings and ignores case, so the exact text is checked before
    // clicking; first throws if nothing matches.
    found.first { (it as TextView).text == text }.performClick()
    idle()
}

fun <T : Activity> View.next(type: Class<T>): T {
    // Pops the newest intent started from this view's activity and fails unless it targets type.
    val intent = shadowOf(context as Activity).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return start(type, intent)
}

fun assertBackFinishes(activity: Activity) {
    // Clicks the title bar's left button and expects the activity to be finishing.
    activity.titleBar.leftImageButton.performClick()
    assertTrue(activity.isFinishing)
}

/** Names keep the start first: the bus's events stay posted for every later MainActivity. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Exists only to reach BaseActivity's loading dialog and back handling without a real screen.
     */
    class LoadingActivity : BaseActivity() {
        override fun getLayoutId() = -1
        override fun initView() {}
        override fun initData() {}
        fun loading(show: Boolean) = if (show) showDialogLoading() else hideDialogLoading()
    }

    /**
     * JUnit builds a new instance per test, so each test gets a freshly started MainActivity.
     */
    private val activity = start(MainActivity::class.java)
    /**
     * Tab icons in tab order; assertTab matches them by index to the tvTab titles.
     */
    private val icons = activity.root.all<ImageView>(R.id.ivTab)

    /**
     * The selected tab must show its mTabSelect icon in verify_success; every other tab shows
     * mTabNormal in text_color_6.
     */
    private fun assertTab(selected: Int) = activity.root.all<TextView>(R.id.tvTab).forEachIndexed { i, title ->
        val on = i == selected
        assertEquals((if (on) activity.mTabSelect else activity.mTabNormal)[i], shadowOf(icons[i].drawable).createdFromResId)
        assertEquals(activity.getColor(if (on) R.color.verify_success else R.color.text_color_6), title.currentTextColor)
    }

    @Test
    fun appStartsOnHomeTab() {
        assertEquals(listOf("首页", "集锦", "赛事", "知识", "我的"), activity.root.texts(R.id.tvTab))
        assertEquals(0, activity.mViewPager2.currentItem)
        assertTab(0)
    }

    @Test
    fun baseActivityShowsLoadingAndMovesRootTaskBack() {
        val loading = start(LoadingActivity::class.java)
        loading.loading(true)
        assertTrue(getLatestDialog().isShowing)
        loading.loading(false)
        assertFalse(getLatestDialog().isShowing)
        // Back moves the task behind others instead of finishing, so the activity stays alive.
        loading.onBackPressed()
        assertTrue(shadowOf(loading).isTaskMovedToBack && !loading.isFinishing)
    }

    @Test
    fun liveDataBusMovesPager() {
        // Posting true under each key moves the pager: more_knowledge to page 2, more_project to 3
        // and more_success to 1.
        for ((key, page) in listOf("more_knowledge" to 2, "more_project" to 3, "more_success" to 1)) {
            // Setting value on the main thread notifies active observers before the next line
            // runs.
            LiveDataBus.get().with(key, Boolean::class.java).value = true
            assertEquals(page, activity.mViewPager2.currentItem)
        }
    }

    @Test
    fun tappingTabShowsItsPage() {
        val pages = listOf(FirstFragment::class, ThirdFragment::class, SecondFragment::class, FourFragment::class, MineFragment::class)
        // Goes from the last tab down, so every click changes the page away from the starting home
        // tab.
        for (i in 4 downTo 0) {
            (icons[i].parent.parent as View).performClick()
            idle()
            assertEquals(i, activity.mViewPager2.currentItem)
            assertEquals(pages[i], activity.supportFragmentManager.findFragmentByTag("f$i")!!::class)
            assertTab(i)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val first = page(0) as FirstFragment
    /**
     * The list's first child is the header row with the banner, three buttons and two tips.
     */
    private val header = first.root.list.getChildAt(0)

    @Test
    fun homeShowsBannerButtonsAndRidingTips() {
        // The banner's height is half the header's width, e.g. 540 px for a 1080 px header.
        assertEquals(header.width / 2, header.findViewById<View>(R.id.ivBanner).height)
        assertTrue(listOf(R.id.ll1, R.id.ll2, R.id.ll3).all { header.findViewById<View>(it).isShown })
        assertEquals(listOf("爬坡技巧", "过弯技巧"), header.texts(R.id.tvTitle))
    }

    @Test
    fun bannerOpensFourteenthBicycleGame() {
        header.findViewById<View>(R.id.ivBanner).performClick()
        assertEquals("丽江自行车赛", header.next(GameDetailActivity::class.java).tvTitle.text)
    }

    @Test
    fun categoriesOpenGameActivity() {
        for ((id, type) in listOf(R.id.ll1 to "自行车", R.id.ll2 to "铁人三项", R.id.ll3 to "滑步车")) {
            header.findViewById<View>(id).performClick()
            assertEquals(type, header.next(GameActivity::class.java).titleBar.centerTextView.text)
        }
    }

    @Test
    fun refreshRebuildsOneHeader() {
        // Holds on to the old items to show that a refresh builds a new list holding only the
        // header.
        val items = first.items
        assertEquals(1, first.root.refresh())
        assertNotSame(items, first.items)
    }
}

@RunWith(RobolectricTestRunner::class)
class GameTest {
    private fun games(type: String) = start(GameActivity::class.java, Intent().putExtra("type", type))

    @Test
    fun eventsTabListsGamesOfEachType() {
        val events = page(2)
        for ((i, type) in listOf("自行车", "铁人三项", "滑步车").withIndex()) {
            events.root.tap(type)
            // The three type pages hold 14, 3 and 3 games, and a refresh loads the same counts
            // again.
            assertEquals(listOf(14, 3, 3)[i], page(i, events).root.list.adapter!!.itemCount)
            assertEquals(listOf(14, 3, 3)[i], page(i, events).root.refresh())
        }
    }

    @Test
    fun gameActivityListsItsTypeAndFinishesOnBack() {
        val activity = games("铁人三项")
        assertEquals(listOf("杭州铁人三项赛", "苏州铁人三项赛", "成都铁人三项赛"), activity.root.texts(R.id.tvName))
        assertBackFinishes(activity)
        // A type with no games gives an empty list.
        assertEquals(0, games("山地车").root.list.adapter!!.itemCount)
    }

    @Test
    fun tappingGameOpensItsDetail() {
        val games = games("自行车").root.list
        games.getChildAt(0).performClick()
        val detail = games.next(GameDetailActivity::class.java)
        val game = (detail.intent.getSerializableExtra("data") as GameBean).data
        // The detail page shows the sign-up window as two formatted times joined by a dash; the
        // bean stores seconds, hence the factor of 1000.
        val window = "${getDateTime(game.apply_begin_time * 1000L)}-${getDateTime(game.apply_end_time * 1000L)}"
        assertEquals(listOf("杭州自行车赛", "车协", window, "杭州", "杭州站"),
            listOf(detail.tvTitle, detail.tv1, detail.tv3, detail.tv7, detail.mHtmlTextView).map { it.text.toString().trim() })
    }

    @Test
    fun signUpButtonFollowsTheWindow() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        // Day offsets for a window that opens in one to two days, one that is open now and one
        // that is already closed; one day is 86400 seconds.
        for ((begin, end, text) in listOf(Triple(1, 2, "报名未开始"), Triple(-1, 1, "马上报名"), Triple(-2, -1, "报名结束"))) {
            val game = GameBean(GameBean.Data("", "", "", "", "", now, now, now + begin * 86400, now + end * 86400))
            val detail = start(GameDetailActivity::class.java, Intent().putExtra("data", game))
            assertEquals(text, detail.tvCall.text)
            detail.tvCall.performClick()
            // Only the open window starts an activity on click, a dial intent; the other two start
            // nothing.
            assertEquals(if (text == "马上报名") "tel:400-000-0000" else null, shadowOf(detail).nextStartedActivity?.data?.toString())
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    /**
     * page(3) is the knowledge tab, whose child pages hold one article type each.
     */
    private val knowledge = page(3)

    private fun openArticle(): KnowledgeDetailActivity {
        val articles = page(0, knowledge).root
        // Opens the second article on the first type's page.
        articles.all<View>(R.id.clItem)[1].performClick()
        return articles.next(KnowledgeDetailActivity::class.java)
    }

    @Test
    fun knowledgeTabListsArticlesOfEachType() {
        val titles = listOf(listOf("选车入门", "第一次骑行"), listOf("爬坡技巧", "过弯技巧"), listOf("轮胎选择", "头盔挑选"))
        for ((i, type) in listOf("新手教室", "骑行技巧", "器材经验").withIndex()) {
            knowledge.root.tap(type)
            assertEquals(titles[i], page(i, knowledge).root.texts(R.id.tvTitle))
        }
        // An article added under the third type should appear on that page's next refresh, raising
        // its two articles to three.
        ThirdLibManager.getGreenDaoSession().knowledgeDataDao.insert(KnowledgeData(null, "", "", "", "", "", "器材经验", ""))
        assertEquals(3, page(2, knowledge).root.refresh())
    }

    @Test
    fun articleShowsTextAndImagesInOrder() {
        val article = openArticle()
        assertEquals(listOf("第一次骑行", "作者：骑行小编", "2026-11-02", "出发前的准备"),
            listOf(R.id.tvTitle, R.id.tvName, R.id.tvTime, R.id.tvSubTitle).map { article.root.texts(it)[0] })
        val desc = List(article.llDesc.childCount) { article.llDesc.getChildAt(it) }
        // The description is split into views: text, then an image, then text.
        assertEquals(listOf(TextView::class, ImageView::class, TextView::class), desc.map { it::class })
        assertBackFinishes(article)
    }

    @Test
    fun tappingArticleImageOpensItFullScreen() {
        openArticle().llDesc.getChildAt(1).performClick()
        // The full-screen image is the dialog's content view, and clicking it closes the dialog.
        val image = getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        image.performClick()
        assertFalse(getLatestDialog().isShowing)
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private val videos = page(1).root

    @Test
    fun highlightsTabListsVideos() {
        assertEquals(listOf("环湖骑行集锦", "山地速降", "铁人三项冲线"), videos.texts(R.id.tvName))
        assertEquals(3, videos.refresh())
    }

    @Test
    fun videoPagePlaysAndGoesFullscreen() {
        videos.list.getChildAt(0).performClick()
        // Built with a controller rather than start, so the test can pause and resume the page
        // later.
        val controller = buildActivity(VideoDetailActivity::class.java, shadowOf(videos.context as Activity).nextStartedActivity).setup()
        val page = controller.get()
        val player = page.mSampleCoverVideo
        assertEquals(listOf("环湖骑行集锦", "湖边日出骑行。"), listOf(R.id.tvTitle, R.id.tvDec).map { page.root.texts(it)[0] })
        assertEquals("https://video.example/v1.mp4 环湖骑行集锦", "${player.url} ${player.titleTextView.text}")
        // Glide tags the view it loads into, so a non-null tag shows that a cover load began.
        assertNotNull(player.mCoverImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
        player.fullscreenButton.performClick()
        assertTrue(player.isIfCurrentIsFullscreen)
        // The first back only leaves full screen; the page stays open.
        page.onBackPressed()
        assertFalse(player.isIfCurrentIsFullscreen || page.isFinishing)
        // Pausing the activity pauses the player, and resuming starts it again.
        controller.pause()
        assertTrue(player.isPaused)
        controller.resume()
        assertFalse(player.isPaused)
        // Once the page is no longer the task root, back finishes it.
        shadowOf(page).setIsTaskRoot(false)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun mineRowsOpenAgreementAndPolicy() {
        val mine = page(4).root
        // The policy address is written out here rather than read from resources, so the test pins
        // its value.
        val urls = listOf(mine.context.getString(R.string.user_agreement_url), "https://privacy-host.example/policy/privacy.html")
        for ((i, row) in listOf("用户协议", "隐私政策").withIndex()) {
            mine.tap(row)
            val web = mine.next(PrivacyWebActivity::class.java)
            assertEquals(row, web.titleBar.centerTextView.text)
            assertEquals(urls[i], shadowOf(web.mWebView).lastLoadedUrl)
            assertBackFinishes(web)
        }
    }

    @Test
    fun privacyPageWithoutUrlStaysBlank() {
        val web = start(PrivacyWebActivity::class.java)
        // With no extras the title stays empty and the WebView loads nothing.
        assertEquals("", web.titleBar.centerTextView.text.toString())
        assertNull(shadowOf(web.mWebView).lastLoadedUrl)
    }
}
