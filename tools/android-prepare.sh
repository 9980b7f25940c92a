#!/usr/bin/env bash
# Lays out the Android libraries for a Maven build without the Android SDK: unzips the classes of
# every AAR and jar that dependency:copy put in target/aars (main ones into target/classes, test
# ones into target/test-classes), links the app's and the AARs' resources with Debian's aapt into
# target/resources.ap_, compiles the R classes, and points Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "needs Debian's aapt and android-framework-res" >&2; exit 1; }
mkdir -p $T/classes $T/test-classes/com/android/tools $T/gen
res=() packages=()
for kind in main test; do
    out=$T/classes; [ $kind = test ] && out=$T/test-classes
    for lib in $T/aars/$kind/*; do
        case $lib in
            *.jar) unzip -qo "$lib" -x 'module-info.class' 'META-INF/versions/*' -d $out ;;
            *.aar)
                dir=${lib%.aar}
                rm -rf "$dir"; unzip -qo "$lib" -d "$dir"
                for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                    [ -f "$jar" ] && unzip -qo "$jar" -x 'module-info.class' 'META-INF/versions/*' -d $out
                done
                packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
                if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
                    # aapt 10 reads neither aapt2's <id name=.../> nor API 31's android:lStar.
                    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
                        -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                        -e '/<attr name="android:lStar"\/>/d' {} +
                    res+=(-S "$dir/res")
                fi ;;
        esac
    done
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$FRAMEWORK" -J $T/gen --extra-packages "$extra" -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.welnomex.app
PROPS
