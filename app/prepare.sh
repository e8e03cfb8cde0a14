#!/usr/bin/env bash
# Runs before compiling: copies the app's sources into target/src-main less the files listed in
# excluded-sources.txt, runs aapt over the manifest, src/main/res and every AAR's res (R for the app
# and each library package, and the resource package), and writes the resource settings Robolectric reads.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
target="$app/target"
aars="$root/deps/target/aar"

# 1. sources less the excluded list
rm -rf "$target/src-main"; mkdir -p "$target/src-main"
cp -r "$root/src/main/java/." "$target/src-main/"
# (GZTQ_INCLUDE_ALL=1 compiles everything, to see what still fails)
[ -n "${GZTQ_INCLUDE_ALL:-}" ] || { grep -v -e '^\s*#' -e '^\s*$' "$app/excluded-sources.txt" || true; } | while read -r path; do
  rm -rf "$target/src-main/${path%/}"
done

# 2. aapt
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"

# 3. what Robolectric reads
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.melnotra.gztq
PROPS
