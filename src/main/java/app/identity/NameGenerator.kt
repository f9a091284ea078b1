/*
 * Produces a username that the caller's availability check accepts, trying the requested name
 * first and then falling back to suffixed and pool-drawn variants. generateName drives the search
 * by calling the supplied UsernameAvailabilityJob once per candidate and returning the first one
 * it reports as true. pickRandomName feeds the later stages from the fixed names list. The object
 * keeps no state between calls beyond that read-only list, so calls may happen in any order.
 */
package app.identity

import app.register.setuserinfo.UsernameAvailabilityJob

object NameGenerator {

    /**
     * Fixed pool sampled by pickRandomName; some entries already end in digits, so a later numeric
     * suffix can yield names like "BlueFox7" plus 45, giving "BlueFox745".
     */
    private val names = listOf(
        // ================= EN =================
        "BlueFox", "GrayWolf", "NightCrow", "UrbanCat", "SilentBear",
        "DarkHawk", "SwiftDeer", "HiddenOwl", "CalmTiger", "LoneWolf",

        "MidnightFox", "ShadowWolf", "NeonCat", "UrbanBear", "QuietHawk",
        "SoftDeer", "MoonOwl", "StreetTiger", "DeepWolf", "SlowFox",

        "NightWalker", "CityGhost", "MoonRider", "ShadowMove", "UrbanDrift",
        "MidnightWave", "DarkNomad", "StreetPulse", "NeonWalker", "NightFlow",
        "QuietRunner", "SilentMover", "UrbanNomad", "HiddenRider", "CalmObserver",

        "NightListener", "StreetGhost", "LowKeyWalker", "SoftShadow", "DeepWave",

        // ================= FA → EN (popular names) =================
        "AliNight", "RezaWave", "SinaMove", "ArmanSilent", "NimaDark",
        "KianUrban", "RaminNight", "AryaBlue", "SamanFlow", "PouyaCalm",

        "SilentAli", "UrbanReza", "DarkSina", "NightArman", "BlueNima",
        "HiddenKian", "SwiftArya", "CalmPouya", "ShadowRamin", "MoonSaman",

        "AliWave", "RezaNight", "SinaUrban", "ArmanBlue", "NimaFlow",
        "KianDark", "RaminUrban", "AryaNight", "SamanBlue", "PouyaWave",

        "BlueAli", "NightReza", "UrbanSina", "SilentArman", "DarkNima",
        "MoonKian", "ShadowRamin", "SwiftArya", "CalmSaman", "HiddenPouya",

        "FarhadNight", "MiladWave", "MehdiUrban", "AmirBlue", "HosseinDark",
        "MojtabaFlow", "MostafaNight", "EhsanUrban", "SaeedBlue", "HamidWave",

        "FarhadUrban", "MiladNight", "MehdiBlue", "AmirFlow", "HosseinWave",
        "MojtabaDark", "MostafaUrban", "EhsanNight", "SaeedFlow", "HamidBlue",

        "YasinNight", "BehnamWave", "PeymanUrban", "ShahinDark", "BabakFlow",
        "NavidBlue", "OmidNight", "ArashWave", "KamranUrban", "YasinWave",

        "BehnamNight", "PeymanBlue", "ShahinUrban", "BabakDark", "NavidFlow",
        "OmidWave", "ArashNight", "KamranBlue", "RasoulUrban", "VahidNight",

        "MajidWave", "MasoudDark", "AlirezaFlow", "MohsenBlue", "HadiUrban",
        "KavehNight", "RasoulWave", "VahidUrban", "MajidBlue", "MasoudFlow",

        "AlirezaNight", "MohsenWave", "HadiBlue", "KavehUrban", "IrajNight",
        "FoadWave", "KeyvanDark", "MortezaFlow", "SoroushBlue", "PedramUrban",

        "RoozbehNight", "IrajWave", "FoadUrban", "KeyvanBlue", "MortezaNight",
        "SoroushWave", "PedramFlow", "RoozbehUrban", "AshkanNight", "ShervinWave",

        "PayamUrban", "FarzinDark", "RezaBlue", "AliFlow", "SinaNight",
        "ArmanWave", "NimaUrban", "KianBlue", "RaminFlow", "AryaUrban",
        "SamanNight", "PouyaDark",

        // ================= EXTRA EN POOL =================
        "BlueNomad", "NightNomad", "UrbanGhost", "ShadowNomad", "MoonWalker",
        "StreetNomad", "DeepListener", "CalmWalker", "HiddenNomad", "SoftWalker",

        "BlueWave", "GrayPulse", "NightBeat", "UrbanEcho", "SilentPulse",
        "DarkWave", "SwiftBeat", "HiddenEcho", "CalmRhythm", "LoneBeat",
        "NeonPulse", "MoonEcho", "StreetBeat", "ShadowRhythm", "DeepPulse",
        "SoftEcho", "LowKeyPulse",

        "NearYou", "AroundMe", "HereNow", "StillHere", "QuietHere",
        "SlowNow", "SoftNow", "DeepHere", "UrbanNow", "NightHere",
        "BlueHere", "HiddenNow", "CalmHere", "ShadowNow", "MoonNow",
        "StreetHere", "SilentNow", "SwiftHere", "DarkNow", "LoneHere",

        // ================= NUMBERED =================
        "BlueFox7", "NightAli3", "UrbanWolf12", "SilentReza9", "MoonRider21",
        "GrayWolf8", "ShadowSina4", "BlueKian6", "NightPouya2", "UrbanArman5",
        "CalmAli11", "HiddenReza14", "DarkNima18", "SwiftArya22", "MoonSaman17",
        "StreetRamin19", "SoftHossein13", "DeepMehdi16", "LowKeyAmir10", "QuietSaeed15",
        "UrbanMilad20", "NightHamid24", "BlueFarhad25", "ShadowEhsan26", "MoonMostafa27",
        "DarkMojtaba28", "SwiftBabak29", "CalmNavid30", "HiddenOmid31", "StreetArash32",
        "DeepKamran33", "SoftYasin34", "UrbanBehnam35", "NightPeyman36", "BlueShahin37",
        "ShadowMasoud38", "MoonMohsen39", "DarkHadi40", "SwiftKaveh41", "CalmRasoul42",
        "HiddenVahid43", "StreetMajid44", "DeepAlireza45", "SoftSoroush46", "UrbanPedram47",
        "NightRoozbeh48", "BlueAshkan49", "ShadowShervin50"
    )

    /**
     * Uniform pick using Kotlin's default Random; the list is non-empty, so random() does not
     * throw here.
     */
    fun pickRandomName(): String {
        return names.random()
    }

    /**
     * Candidates are tried in a fixed order and the first one whose check returns exactly true
     * wins; false and null both count as taken. In the worst case the check runs 42 times (1 base,
     * 1 dated, 10 numbered, then 10 rounds of 3 pooled), after which null is returned, so callers
     * must handle a missing name.
     */
    suspend fun generateName(baseName: String, checkAvailable: UsernameAvailabilityJob): String? {
        // 1. اگر اسم کاربر آزاد بود، همون رو برگردون
        if (checkAvailable(baseName) == true) {
            return baseName
        }

        // 2. افزودن روز سال (مثلاً baseName123)
        val dayOfYear = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR)
        val candidateWithDate = "$baseName$dayOfYear"

        if (checkAvailable(candidateWithDate) == true) {
            return candidateWithDate
        }

        // 3. تلاش برای عدد رندوم (مثلاً baseName23)
        repeat(10) {
            // The range is inclusive, so a suffix has one to three digits, e.g. "BlueFox7" or
            // "BlueFox999"; repeated draws may try the same candidate twice.
            val randomNum = (1..999).random()
            val candidateRandom = "$baseName$randomNum"
            if (checkAvailable(candidateRandom) == true) {
                return candidateRandom
            }
        }

        // 4. اختراع اسم جدید (Fallback Strategy)
        repeat(10) { // 10 تلاش برای اسم رندوم
            // Each round draws a fresh pool name, ignoring baseName entirely, and tries it bare,
            // then with the day-of-year suffix, then with a random 1..999 suffix before moving to
            // the next round.
            val randomName = pickRandomName()

            // الف) چک کردن اسم رندوم به تنهایی
            if (checkAvailable(randomName) == true) return randomName

            // ب) چک کردن اسم رندوم + دیت
            val randomWithDate = "$randomName${java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR)}"
            if (checkAvailable(randomWithDate) == true) return randomWithDate

            // ج) چک کردن اسم رندوم + عدد
            val randomWithNum = "$randomName${(1..999).random()}"
            if (checkAvailable(randomWithNum) == true) return randomWithNum
        }

        // اگر همگی شکست خوردند
        return null
    }
}
