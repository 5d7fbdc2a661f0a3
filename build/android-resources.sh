#!/usr/bin/env bash
# Brings the served AARs into the Maven build and makes R and the resource table with Debian's aapt.
#   $1: the project's build directory (target), $2: the project's base directory
# - every AAR that Maven copied to target/aars: classes.jar (and libs/*.jar) unzipped into
#   target/classes, res/ kept for aapt, the manifest's package added to --extra-packages
# - the test-only AARs in target/test-aars: classes.jar copied to target/test-libs
# - aapt: R.java for the app (torbetor.ir.smartunfollowfinder), the push SDK (co.ronash.pushe) and each library package into
#   target/generated-sources/r, the resource table into target/resources.ap_
# - com/android/tools/test_config.properties on the classpath, so Robolectric finds that table
set -euo pipefail
target=$1
base=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_package=torbetor.ir.smartunfollowfinder

rm -rf "$target/aar-res" "$target/generated-sources/r" "$target/test-libs"
mkdir -p "$target/aar-res" "$target/generated-sources/r" "$target/classes" "$target/test-libs"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  work="$target/aar-res/$name"
  mkdir -p "$work"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    res_args+=(-S "$work/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
  fi
done

for aar in "$target"/test-aars/*.aar; do
  [ -e "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$target/test-libs/$(basename "$aar" .aar).jar"
done

assets=
[ -d "$base/src/main/assets" ] && assets="$base/src/main/assets"
# the push SDK's own code reads its resources through co.ronash.pushe.R
packages+=(co.ronash.pushe)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  ${assets:+-A "$assets"} \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" \
  --custom-package "$app_package" \
  ${extra:+--extra-packages "$extra"}

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
