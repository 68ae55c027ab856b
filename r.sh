# Unpacks the AAR libraries that Maven hands in and builds R and the resource table with Debian's aapt.
set -e
mkdir -p target/aar target/classes target/gen
cd target
res= packages=
for aar in "$@"; do
  dir=aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes -x 'META-INF/*'
  [ -d "$dir/res/values" ] && sed -i 's/<id /<item type="id" /g' "$dir"/res/values/*.xml
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
aapt p -f -m -J gen -F app.apk -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res --auto-add-overlay --extra-packages "$(echo "$packages" | tr -s : | sed 's/^://')"
javac -nowarn -d classes $(find gen -name R.java)
