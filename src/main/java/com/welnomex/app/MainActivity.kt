package com.welnomex.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.welnomex.app.ui.navigation.BottomNavItem
import com.welnomex.app.ui.navigation.Screen
import com.welnomex.app.ui.screens.home.HomeScreen
import com.welnomex.app.ui.screens.materi.LessonDetailScreen
import com.welnomex.app.ui.screens.materi.MateriScreen
import com.welnomex.app.ui.screens.profile.BookmarksScreen
import com.welnomex.app.ui.screens.profile.NotesScreen
import com.welnomex.app.ui.screens.profile.ProfileScreen
import com.welnomex.app.ui.screens.progress.ProgressScreen
import com.welnomex.app.ui.screens.quiz.QuizScreen
import com.welnomex.app.ui.theme.NahwuTheme
import com.welnomex.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay

/**
 * The app's only activity: the theme follows MainViewModel.isDarkMode, and one NavHost holds every
 * route of Screen, starting at the splash.
 */
class MainActivity : ComponentActivity() {
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val isDarkMode by viewModel.isDarkMode.collectAsState()
            NahwuTheme(darkTheme = isDarkMode) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    NahwuNavigation(viewModel)
                }
            }
        }
    }
}

private val bottomNavItems = listOf(
    BottomNavItem(Screen.Home, "Beranda", Icons.Filled.Home, Icons.Outlined.Home),
    BottomNavItem(Screen.Materi, "Materi", Icons.AutoMirrored.Filled.MenuBook, Icons.AutoMirrored.Outlined.MenuBook),
    BottomNavItem(Screen.Progress, "Progres", Icons.Filled.BarChart, Icons.Outlined.BarChart),
    BottomNavItem(Screen.Profile, "Profil", Icons.Filled.Person, Icons.Outlined.Person)
)

/**
 * The bottom bar shows only on the four screens it switches between.
 */
@Composable
private fun NahwuNavigation(viewModel: MainViewModel) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val openLesson: (String) -> Unit = { navController.navigate(Screen.LessonDetail.createRoute(it)) }
    val back: () -> Unit = { navController.popBackStack() }

    Scaffold(
        bottomBar = {
            if (bottomNavItems.any { it.screen.route == currentRoute }) {
                NavigationBar {
                    bottomNavItems.forEach { item ->
                        val selected = item.screen.route == currentRoute
                        NavigationBarItem(
                            selected = selected,
                            onClick = { navController.navigateToTab(item.screen) },
                            icon = { Icon(if (selected) item.selectedIcon else item.unselectedIcon, contentDescription = null) },
                            label = { Text(item.label) }
                        )
                    }
                }
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = Screen.Splash.route, modifier = Modifier.padding(padding)) {
            composable(Screen.Splash.route) {
                SplashScreen {
                    navController.navigate(Screen.Home.route) { popUpTo(Screen.Splash.route) { inclusive = true } }
                }
            }
            composable(Screen.Home.route) {
                HomeScreen(
                    viewModel = viewModel,
                    onLevelClick = { navController.navigate(Screen.Materi.createRoute(it)) },
                    onLessonClick = openLesson,
                    onSearchClick = { navController.navigate(Screen.Materi.createRoute()) },
                    onQuizClick = { navController.navigateToTab(Screen.Materi) },
                    onBookmarksClick = { navController.navigate(Screen.Bookmarks.route) },
                    onProgressClick = { navController.navigateToTab(Screen.Progress) }
                )
            }
            composable(
                Screen.Materi.route,
                arguments = listOf(navArgument("levelId") { type = NavType.StringType; nullable = true })
            ) { entry ->
                MateriScreen(viewModel, entry.arguments?.getString("levelId"), openLesson)
            }
            composable(Screen.LessonDetail.route) { entry ->
                LessonDetailScreen(
                    viewModel = viewModel,
                    lessonId = entry.arguments?.getString("lessonId").orEmpty(),
                    onBackClick = back,
                    onQuizClick = { navController.navigate(Screen.Quiz.createRoute(it)) }
                )
            }
            composable(Screen.Quiz.route) { entry ->
                QuizScreen(viewModel, entry.arguments?.getString("lessonId").orEmpty(), back)
            }
            composable(Screen.Progress.route) { ProgressScreen(viewModel) }
            composable(Screen.Profile.route) {
                ProfileScreen(
                    viewModel = viewModel,
                    onBookmarksClick = { navController.navigate(Screen.Bookmarks.route) },
                    onNotesClick = { navController.navigate(Screen.Notes.route) }
                )
            }
            composable(Screen.Bookmarks.route) { BookmarksScreen(viewModel, openLesson, back) }
            composable(Screen.Notes.route) { NotesScreen(viewModel, back) }
        }
    }
}

/**
 * Switches bottom bar tabs without piling them up: Home stays at the bottom of the back stack.
 */
private fun NavHostController.navigateToTab(screen: Screen) {
    navigate(if (screen == Screen.Materi) Screen.Materi.createRoute() else screen.route) {
        popUpTo(Screen.Home.route)
        launchSingleTop = true
    }
}

/**
 * Shows the app's name, then moves on to Home.
 */
@Composable
private fun SplashScreen(onFinished: () -> Unit) {
    LaunchedEffect(Unit) {
        delay(1500)
        onFinished()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("نحو", style = MaterialTheme.typography.displayLarge, color = MaterialTheme.colorScheme.primary)
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    }
}
